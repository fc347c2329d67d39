// Stands in for camera-pipe's availability callback of a callback flow: each camera that becomes available or unavailable is sent.
package app.core

import android.hardware.camera2.CameraManager
import channel.ChannelCoroutine

class CameraAvailabilityCallback(val producer: ChannelCoroutine<Any?>) : CameraManager.AvailabilityCallback() {
    override fun onCameraAvailable(cameraId: String) {
        producer.trySend(cameraId)
    }

    override fun onCameraUnavailable(cameraId: String) {
        producer.trySend(cameraId)
    }
}
