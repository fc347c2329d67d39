// Stands in for kotlinx.coroutines' FlowCollector under the name the files use, with emit callable from a
// hand-written state machine: it takes the caller's continuation and returns Unit or COROUTINE_SUSPENDED.
package app.nativeshim

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

fun FlowCollector.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
