// Stand-in for CameraX camera-pipe's capture callback (not served): told when a capture is done.
package app.callbacks;

public interface CaptureCallback {
    void onCaptured();
}
