// Stand-in for CameraX's CameraInternal as far as the files use it: its camera info and its release (no camera device behind it).
package camera;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class CameraUnit {
    private final CameraDetails cameraInfo;

    public CameraUnit(CameraDetails cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public CameraDetails getCameraInfo() {
        return cameraInfo;
    }

    /** Releases the camera: with no device behind it, at once. */
    public ListenableFuture<Void> release() {
        return Futures.immediateVoidFuture();
    }
}
