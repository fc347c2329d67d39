// Stands in for CameraX camera-pipe-integration's use-case camera (the camera device is a host): the request calls of its controller,
// and what its start reads: whether it is closed, its graph config, session config adapter and surface manager.
package app.background

import app.camera.capture.ListConfig
import di.GraphConfig
import error.ErrorHandler
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred

abstract class UseCaseSession(
    @JvmField val graphConfig: GraphConfig?,
    @JvmField val configAdapter: Lazy<ListConfig>?,
    @JvmField val surfaceManager: Lazy<SurfaceManager>?,
) {
    @JvmField val closed = AtomicBoolean()

    abstract val controller: Controller

    interface Controller {
        fun submitAsync(parameters: Map<*, *>, config: CaptureConfig, handler: ErrorHandler): Deferred<*>

        fun applyAsync(parameters: Map<*, *>, config: CaptureConfig, handler: ErrorHandler): Deferred<*>

        fun updateAsync(surfaces: List<*>, repeating: List<*>, parameters: List<*>): Deferred<*>

        fun selectAsync(value: Int): Deferred<*>
    }
}
