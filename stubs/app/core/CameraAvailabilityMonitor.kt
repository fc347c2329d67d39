// Stands in for camera-pipe's camera availability monitor: the CameraManager and the threads its callbacks run on.
package app.core

import android.hardware.camera2.CameraManager
import app.coroutine.MultiStepCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import x.Threads

class CameraAvailabilityMonitor(val cameraManager: CameraManager, val threads: Threads) {
    /** The id of each camera that becomes available or unavailable. */
    @Suppress("UNCHECKED_CAST")
    val availability: Flow<Any?> = callbackFlow(MultiStepCoroutine(this, null, 14) as suspend ProducerScope<Any?>.() -> Unit)
}
