// Stands in for CameraX's CaptureCallbackExecutorWrapper: the capture callback that its executor's tasks call.
package camera;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureListener {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureListener(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
