// Stands in for camera-pipe's use-case camera control (its executor and its close-once flag) under the names the files use.
package app.camera.config

import app.camera.executor.CameraExecutor
import java.util.concurrent.atomic.AtomicBoolean

class CloseFlag {
    private val closed = AtomicBoolean()

    /** True for the first call only. */
    fun tryClose(): Boolean = closed.compareAndSet(false, true)
}

class CameraControl(private val cameraExecutor: CameraExecutor) {
    @JvmField
    val closeFlag = CloseFlag()

    fun executor(): CameraExecutor = cameraExecutor
}
