// Stand-in for CameraX's CameraInternal (not served; the camera device is a host): the camera a use case is bound to.
package camera;

public final class CameraHandle {
    private final Object info;

    public CameraHandle(Object info) {
        this.info = info;
    }

    public Object getInfo() {
        return info;
    }
}
