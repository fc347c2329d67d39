// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException (not served): a closed surface was asked for use.
package h0;

public final class SurfaceClosedException extends Exception {
    public final DeferrableSurface surface;

    public SurfaceClosedException(String message, DeferrableSurface surface) {
        super(message);
        this.surface = surface;
    }
}
