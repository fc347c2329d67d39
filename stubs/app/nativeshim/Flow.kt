// Stands in for kotlinx.coroutines' Flow under the names the files use, with collect callable from a
// hand-written state machine: it takes the caller's continuation and returns Unit or COROUTINE_SUSPENDED.
package app.nativeshim

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

typealias ValueFlow = kotlinx.coroutines.flow.Flow<Any?>

typealias BaseValueFlow = kotlinx.coroutines.flow.Flow<Any?>

fun <T> Flow<T>.collect(collector: kotlinx.coroutines.flow.FlowCollector<T>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
