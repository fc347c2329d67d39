// Stands in for CameraX camera-pipe-integration's use-case camera (the camera device is a host): the request calls of its controller.
package app.background

import error.ErrorHandler
import kotlinx.coroutines.Deferred

interface UseCaseSession {
    val controller: Controller

    interface Controller {
        fun submitAsync(parameters: Map<*, *>, config: CaptureConfig, handler: ErrorHandler): Deferred<*>

        fun applyAsync(parameters: Map<*, *>, config: CaptureConfig, handler: ErrorHandler): Deferred<*>

        fun updateAsync(surfaces: List<*>, repeating: List<*>, parameters: List<*>): Deferred<*>

        fun selectAsync(value: Int): Deferred<*>
    }
}
