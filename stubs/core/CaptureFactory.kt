// Stands in for CameraX camera-pipe's camera opener (the camera device is a host): open gives a handle whose states flow reports the open.
package core

import kotlinx.coroutines.flow.Flow

interface CaptureFactory {
    fun open(id: String, settings: CaptureSettings, isForeground: (Any?) -> Any?): Opening

    class Opening(val handle: Handle?)

    class Handle(val states: Flow<Any?>)
}
