// Stands in for camera-pipe's availability callback that also follows camera access priorities.
package core;

import android.hardware.camera2.CameraManager;

public class ExtendedAvailabilityCallback extends CameraManager.AvailabilityCallback {
}
