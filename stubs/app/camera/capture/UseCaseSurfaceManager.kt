// Stands in for camera-pipe's use-case surface manager (its setup job, surface tracker and stop signal) under the
// names the files use.
package app.camera.capture

import app.coroutine.CompletionSignal
import kotlinx.coroutines.Job

class SurfaceTracker {
    @JvmField
    val surfaces = ArrayList<Any?>()

    fun reset() {
        surfaces.clear()
    }
}

class UseCaseSurfaceManager {
    @JvmField
    val lock = Any()

    @JvmField
    var stopSignal: CompletionSignal? = null

    @JvmField
    var setupJob: Job? = null

    @JvmField
    val tracker = SurfaceTracker()

    @JvmField
    var activeSurfaces: Any? = null

    /** Completes the stop signal: no surface is in use any more. */
    fun finishStop() {
        stopSignal?.complete(Unit)
    }
}
