// Stands in for kotlinx.coroutines' FlowCollector as the hand-written state machines call it:
// emit (invoke) takes the caller's continuation and returns a value or COROUTINE_SUSPENDED.
package app.nativeshim

import kotlin.coroutines.Continuation

interface FlowCollector {
    fun invoke(value: Any?, continuation: Continuation<Any?>): Any?

    fun emit(value: Any?, continuation: Continuation<Any?>): Any? = invoke(value, continuation)
}
