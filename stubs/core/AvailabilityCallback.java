// Stands in for camera-pipe's camera availability callback.
package core;

import android.hardware.camera2.CameraManager;

public class AvailabilityCallback extends CameraManager.AvailabilityCallback {
}
