// Stand-in for CameraX's CameraInternal as far as the files use it: its camera info (no camera device behind it).
package camera;

public class CameraUnit {
    private final CameraDetails cameraInfo;

    public CameraUnit(CameraDetails cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public CameraDetails getCameraInfo() {
        return cameraInfo;
    }
}
