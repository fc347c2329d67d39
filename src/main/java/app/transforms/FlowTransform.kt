package app.transforms

import app.monitor.ServiceWatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 11: each broadcast of the upstream becomes the watcher's awake state at that moment. */
class FlowTransform(private val upstream: Flow<Any?>, private val owner: Any?, private val kind: Int, private val latest: Boolean) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect { collector.emit((owner as ServiceWatcher).awake()) }
}
