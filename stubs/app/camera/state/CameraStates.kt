// Stands in for camera-pipe's virtual camera, its states, the session closer and controller and the Camera2 backend
// under the names the files use.
package app.camera.state

import app.scopes.JobScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

open class CameraState

class CameraStateUnopened : CameraState()

class CameraStateOpened : CameraState()

class CameraStateClosing(@JvmField val cause: Any?) : CameraState()

class CameraStateClosed(@JvmField val cause: Any?) : CameraState()

class VirtualCamera(@JvmField val state: MutableStateFlow<Any?>) {
    fun release() {
        state.value = CameraStateClosed(null)
    }
}

/** The opened camera (kind 2), or the cause it did not open with (kind 1). */
class OpenResult(@JvmField val camera: VirtualCamera?, @JvmField val cause: Any?, @JvmField val kind: Int)

/** Closes the session once the camera is closed. */
class CameraCloser(@JvmField val camera: VirtualCamera, @JvmField val session: AutoCloseable)

/** Handles the events of a camera session. */
class CameraSessionController(@JvmField val events: Flow<Any?>) {
    @JvmField
    val handled = ArrayList<Any?>()

    fun onEvent(event: Any?) {
        handled.add(event)
    }
}

class ScopeHolder(@JvmField val scope: JobScope)

class Camera2Backend(@JvmField val graphs: ScopeHolder, @JvmField val threads: ScopeHolder) {
    @Volatile
    @JvmField
    var shutDown = false

    fun shutdown() {
        shutDown = true
    }
}
