// Stands in for CameraX camera-pipe's Camera2CameraController: the controller state a camera's connection updates drive.
package app.core

import app.tasks.ConnectionFailure
import app.tasks.ConnectionStatus
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

class ConnectionSession(val job: Job) {
    val lock = Any()
    var lastFailure: ConnectionFailure? = null
    var status = ConnectionStatus.STARTED
    val closeSignal = Signal()

    fun isClosed() = status == ConnectionStatus.CLOSED

    fun finish() = job.cancel()

    override fun toString() = "ConnectionSession($status)"

    class Signal {
        val closed = CompletableDeferred<Unit>()

        fun signal() = closed.complete(Unit)
    }
}
