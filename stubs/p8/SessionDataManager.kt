// Stands in for firebase-sessions' shared session repository: its data store, generator and event sender (no server is reached).
package p8

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SessionDataManager(val dataStore: Store, var sessionData: SessionData, val eventSender: EventSender) {
    val sessionGenerator = Generator()
    val changes = ArrayList<Pair<String, SessionSource>>()

    fun interface Store {
        fun updateData(transform: Any, continuation: Continuation<Any?>): Any?
    }

    class Generator {
        /**
         * The real generator strips the UUID's dashes and counts on from current; this one ignores
         * current.
         */
        fun generateNewSession(current: SessionDetails) = SessionDetails(java.util.UUID.randomUUID().toString())
    }

    class EventSender(val backgroundContext: CoroutineContext)

    fun needsNewSession(data: SessionData) = data.sessionDetails.sessionId.isEmpty()

    companion object {
        @JvmStatic
        fun notifySessionChanged(manager: SessionDataManager, sessionId: String, source: SessionSource, continuation: Continuation<Any?>): Any? {
            manager.changes.add(sessionId to source)
            return Unit
        }
    }
}
