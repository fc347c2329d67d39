// Stands in for CameraX's camera info over camera-pipe: the camera's properties.
package capture;

import camerainfo.CameraProperties;

public final class CameraInfoWrapper {
    public final CameraProperties properties;

    public CameraInfoWrapper(CameraProperties properties) {
        this.properties = properties;
    }
}
