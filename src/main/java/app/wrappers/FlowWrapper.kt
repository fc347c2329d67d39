package app.wrappers

import app.flow.pipeline.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The wrapped flow with kind 1 dropping null values (the FilterNotNull mapping of
 * ForwardingCollector).
 */
class FlowWrapper(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(ForwardingCollector(collector, 3))
}
