// Stands in for firebase-sessions' foreground update transform of the session data.
package p8

import kotlin.coroutines.Continuation

class SessionUpdateTask(val manager: SessionDataManager, val completion: Continuation<Any?>?, val kind: Int)
