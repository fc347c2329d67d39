// Stands in for kotlinx.coroutines' awaitClose under the name the files use, callable from a hand-written state machine.
package app.bridge

import channel.ChannelCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose

object ProduceUtils {
    /** Suspends until the producer's channel is closed or cancelled, then runs block. */
    @JvmStatic
    fun awaitClose(scope: ChannelCoroutine<*>, block: () -> Unit, continuation: Continuation<Any?>): Any? =
        suspend { scope.awaitClose(block) }.startCoroutineUninterceptedOrReturn(continuation)
}
