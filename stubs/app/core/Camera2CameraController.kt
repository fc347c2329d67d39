// Stands in for CameraX camera-pipe's Camera2CameraController: the controller state a camera's connection updates drive.
package app.core

import app.tasks.CameraError
import app.tasks.ControllerState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

class Camera2CameraController(val job: Job) {
    val lock = Any()
    var lastFailure: CameraError? = null
    var status = ControllerState.STARTED
    val closeSignal = Signal()

    fun isClosed() = status == ControllerState.CLOSED

    fun finish() = job.cancel()

    override fun toString() = "Camera2CameraController($status)"

    class Signal {
        val closed = CompletableDeferred<Unit>()

        fun signal() = closed.complete(Unit)
    }
}
