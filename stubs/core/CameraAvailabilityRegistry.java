// Stands in for camera-pipe's availability registry: the camera manager it registers on.
package core;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityRegistry {
    public final CameraManager manager;

    public CameraAvailabilityRegistry(CameraManager manager) {
        this.manager = manager;
    }
}
