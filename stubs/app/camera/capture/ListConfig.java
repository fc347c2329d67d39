// Stand-in for CameraX camera-pipe-integration's SessionConfigAdapter (not served): the session config, its validity and surfaces.
package app.camera.capture;

import java.util.List;

import h0.SessionConfigState;
import h0.SessionConfiguration2;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ListConfig {
    public final Lazy configState;
    public final Lazy sessionConfig;
    public final Lazy surfaces;

    public ListConfig(SessionConfigState configState, SessionConfiguration2 sessionConfig, List surfaces) {
        this.configState = LazyKt.lazyOf(configState);
        this.sessionConfig = LazyKt.lazyOf(sessionConfig);
        this.surfaces = LazyKt.lazyOf(surfaces);
    }
}
