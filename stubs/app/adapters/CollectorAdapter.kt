// Stands in for camera-pipe's collector handing a session's events to its controller.
package app.adapters

import app.camera.state.CameraSessionController
import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (owner as CameraSessionController).onEvent(value)
    }
}
