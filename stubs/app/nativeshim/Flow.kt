// Stands in for kotlinx.coroutines' Flow as the hand-written state machines call it:
// collect takes the caller's continuation and returns Unit or COROUTINE_SUSPENDED.
package app.nativeshim

import kotlin.coroutines.Continuation

interface Flow<T> {
    fun collect(collector: FlowCollector, continuation: Continuation<Any?>): Any?
}
