// Stand-in for CameraX's SessionConfig (not served): the session's surfaces, its repeating request and its error listener.
package h0;

import java.util.List;

import app.background.CaptureConfig;

public final class SessionConfiguration2 {
    private final List<DeferrableSurface> surfaces;
    public final CaptureConfig repeatingConfig;
    public final SessionErrorListener errorListener;

    public SessionConfiguration2(List<DeferrableSurface> surfaces, CaptureConfig repeatingConfig, SessionErrorListener errorListener) {
        this.surfaces = surfaces;
        this.repeatingConfig = repeatingConfig;
        this.errorListener = errorListener;
    }

    public Iterable<DeferrableSurface> getSurfaces() {
        return surfaces;
    }
}
