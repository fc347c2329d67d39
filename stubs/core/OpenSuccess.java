// Stands in for CameraX camera-pipe's opened-camera state: it carries the camera device.
package core;

public final class OpenSuccess {
    public final Object device;

    public OpenSuccess(Object device) {
        this.device = device;
    }
}
