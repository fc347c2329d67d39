// Stand-in for CameraX camera-pipe-integration's holder of the current capture session (not served).
package app.background;

public final class CaptureSessionHolder {
    public CaptureSession captureSession;
}
