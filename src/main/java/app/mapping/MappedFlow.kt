package app.mapping

import app.flow.pipeline.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow mapped value by value. Kind 7 turns screen broadcasts into screen-on states
 * (the ScreenOnFlow mapping of ForwardingCollector).
 */
class MappedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(ForwardingCollector(collector, 0))
}
