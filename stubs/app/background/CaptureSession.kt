// Stands in for CameraX camera-pipe-integration's capture pipeline (the camera device is a host): it builds and submits a request, and closes.
package app.background

import error.ErrorHandler
import kotlinx.coroutines.Deferred

interface CaptureSession {
    fun buildRequest(config: CaptureConfig, parameters: Map<*, *>, handler: ErrorHandler): Deferred<*>

    fun close()
}
