// Stands in for camera-pipe's awaitClose blocks that unregister a camera-availability callback (kind 6 and 8: from the
// CameraManager, 7: through the availability monitor's manager).
package app.callbacks

import android.hardware.camera2.CameraManager
import app.core.CameraAvailabilityMonitor

class UnregisterCallback(val target: Any, val callback: CameraManager.AvailabilityCallback, val kind: Int) : () -> Unit {
    override fun invoke() {
        val manager = if (kind == 7) (target as CameraAvailabilityMonitor).cameraManager else target as CameraManager
        manager.unregisterAvailabilityCallback(callback)
    }
}
