// Stands in for camera-pipe's availability listeners: for the monitor, the camera id is sent; for the camera list, the list is reloaded and sent.
package app.core

import android.hardware.camera2.CameraManager
import channel.ChannelCoroutine

class AvailabilityListener private constructor(
    val producer: ChannelCoroutine<Any?>, val monitor: CameraAvailabilityMonitor?, val source: CameraListSource?,
) : CameraManager.AvailabilityCallback() {
    constructor(producer: ChannelCoroutine<Any?>, monitor: CameraAvailabilityMonitor) : this(producer, monitor, null)
    constructor(source: CameraListSource, producer: ChannelCoroutine<Any?>) : this(producer, null, source)

    override fun onCameraAvailable(cameraId: String) = changed(cameraId)

    override fun onCameraUnavailable(cameraId: String) = changed(cameraId)

    private fun changed(cameraId: String) {
        if (source == null) {
            producer.trySend(cameraId)
        } else {
            source.loadCameraIds()?.let { CameraListSource.sendCameraIds(producer, it) }
        }
    }
}
