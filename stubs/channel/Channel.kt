// Stands in for kotlinx.coroutines' Channel under the name the files use, with receive callable from a
// hand-written state machine: it takes the caller's continuation and returns the element or COROUTINE_SUSPENDED.
package channel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias Channel<E> = kotlinx.coroutines.channels.Channel<E>

fun <E> Channel<E>.receive(continuation: Continuation<Any?>): Any? =
    suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation)
