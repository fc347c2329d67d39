// Stands in for CameraX camera-pipe's CaptureSessionState: the capture session that runs on the camera device (config) its controller hands it;
// active while frames are processed.
package app.core

import kotlinx.coroutines.CoroutineScope

class FrameProcessor(val scope: CoroutineScope) {
    val lock = Any()
    var state = ConnectionState.PENDING
    var config: Any? = null
    var active = false

    suspend fun applyConfig() {
        synchronized(lock) {
            if (config != null && state == ConnectionState.PENDING) state = ConnectionState.CREATED
        }
    }

    fun stop() {
        synchronized(lock) {
            state = ConnectionState.CLOSED
        }
    }
}
