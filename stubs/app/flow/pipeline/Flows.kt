// Stands in for kotlinx.coroutines' flow builders and operators (callbackFlow, onStart, combine, distinctUntilChanged,
// first) under the names the state machines use; the work goes to kotlinx.coroutines.flow.
package app.flow.pipeline

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart

typealias SourceFlow = Flow<Any?>

typealias CallbackFlow = Flow<Any?>

typealias MutableState = MutableStateFlow<Any?>

/** A state seen read-only: collectors follow source. */
class ReadOnlyState(@JvmField val source: Flow<Any?>)

/** The upstream flow, with start run on the collector before the first upstream value. */
class OnStartFlow(private val start: suspend (Any?) -> Any?, private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.onStart { start(this) }.collect(collector)
}

/** The latest values of every source, as an array, through transform, each time one of them emits. */
class CombinedFlow(private val sources: Array<SourceFlow>, private val transform: suspend (Any?) -> Any?, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        combine(sources.toList()) { values -> transform(values) }.collect(collector)
}

object Flows {
    /** A cold flow whose block sends values through the ProducerScope it gets and ends in awaitClose. */
    @JvmStatic
    fun callbackFlow(block: suspend (Any?) -> Any?): CallbackFlow = kotlinx.coroutines.flow.callbackFlow<Any?> { block(this) }

    @JvmStatic
    fun distinct(flow: Flow<Any?>): SourceFlow = flow.distinctUntilChanged()

    @JvmStatic
    fun firstMatching(flow: Flow<Any?>, predicate: suspend (Any?) -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { flow.first { predicate(it) as Boolean } }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun firstOf(flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun firstOrNull(flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { flow.firstOrNull() }.startCoroutineUninterceptedOrReturn(continuation)
}
