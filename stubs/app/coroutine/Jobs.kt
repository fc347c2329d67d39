// Stands in for kotlinx.coroutines' Deferred, CompletableDeferred and ScopeCoroutine under the names the state
// machines use: each await takes the caller's continuation and returns the value or COROUTINE_SUSPENDED.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

interface JobHandle {
    val deferred: Deferred<Any?>

    fun awaitCompletion(continuation: Continuation<Any?>): Any? =
        suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(continuation)
}

open class DeferredValue(override val deferred: Deferred<Any?>) : JobHandle

/** A signal completed once; awaiting it waits for that completion. */
class CompletionSignal : JobHandle {
    override val deferred: CompletableDeferred<Any?> = CompletableDeferred()

    fun complete(value: Any?): Boolean = deferred.complete(value)
}

/** The scope a block starts in without dispatching: the caller's context, and its continuation to resume. */
class UndispatchedScope(override val coroutineContext: CoroutineContext, @JvmField val continuation: Continuation<Any?>, @JvmField val mode: Int) : CoroutineScope
