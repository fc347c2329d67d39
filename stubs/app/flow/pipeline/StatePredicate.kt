// Stands in for camera-pipe's camera-state predicates: kind 2 waits for a closed camera, kind 4 for any state past
// unopened (opened, closing or closed).
package app.flow.pipeline

import app.camera.state.CameraStateClosed
import app.camera.state.CameraStateUnopened
import kotlin.coroutines.Continuation

class StatePredicate(private val arity: Int, completion: Continuation<Any?>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? =
        if (kind == 2) state is CameraStateClosed else state != null && state !is CameraStateUnopened
}
