// Stands in for kotlinx.coroutines' ChannelFlow (internal): a flow whose values a producer sends; collectTo takes the caller's continuation.
package rb

import channel.ChannelCoroutine
import kotlin.coroutines.Continuation

abstract class ChannelFlow<T> {
    /** Sends this flow's values into the producer; returns Unit or COROUTINE_SUSPENDED. */
    abstract fun collectTo(scope: ChannelCoroutine<T>, continuation: Continuation<Any?>): Any?
}
