// Stands in for AndroidX DataStore's update message: the transform, its answer and the caller's context it runs in.
package v1

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

class StoreMessage(val transform: Any, val ack: CompletableDeferred<Any?>, val callerContext: CoroutineContext)
