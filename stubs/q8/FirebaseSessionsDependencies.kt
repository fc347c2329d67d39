// Stands in for firebase-sessions' subscriber registry: the subscribers registered by name.
package q8

import kotlin.coroutines.Continuation
import p7.SubscriberEntry

object FirebaseSessionsDependencies {
    val subscribers = LinkedHashMap<String, SubscriberEntry>()

    @JvmStatic
    fun getRegisteredSubscribers(continuation: Continuation<Any?>): Any? = LinkedHashMap(subscribers)
}
