// Stands in for firebase-sessions' session event send (its server is not reached): a suspend block on the sender's scope.
package p8

class SessionEventTask(val eventSender: SessionDataManager.EventSender, val details: SessionDetails, val completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
