// Stands in for kotlinx.coroutines' ChannelFlowOperator (internal): a channel flow over an upstream flow; flowCollect takes the caller's continuation.
package rb

import app.nativeshim.FlowCollector
import kotlin.coroutines.Continuation

abstract class ChannelFlowOperator<S, T> : ChannelFlow<T>() {
    /** Collects the upstream into the collector; returns Unit or COROUTINE_SUSPENDED. */
    abstract fun flowCollect(collector: FlowCollector, continuation: Continuation<Any?>): Any?
}
