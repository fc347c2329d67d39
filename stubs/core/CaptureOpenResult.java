// Stands in for CameraX camera-pipe's open result: the device and its handle, both null when the open failed.
package core;

public final class CaptureOpenResult {
    public final Object device;
    public final Object handle;

    public CaptureOpenResult(Object device, Object handle) {
        this.device = device;
        this.handle = handle;
    }
}
