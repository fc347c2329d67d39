// Stand-in for CameraX's DeferrableSurfaces (not served): raises every surface's use count, or none if one is closed.
package app.bridge;

import java.util.List;

import h0.DeferrableSurface;
import h0.SurfaceClosedException;

public final class DeferrableSurfaceUtils {
    public static void incrementAll(List surfaces) throws SurfaceClosedException {
        int done = 0;
        try {
            for (; done < surfaces.size(); done++) {
                ((DeferrableSurface) surfaces.get(done)).incrementUseCount();
            }
        } catch (SurfaceClosedException e) {
            while (done > 0) {
                ((DeferrableSurface) surfaces.get(--done)).decrementUseCount();
            }
            throw e;
        }
    }
}
