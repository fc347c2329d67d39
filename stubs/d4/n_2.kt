// Stands in for the collector of kotlinx.coroutines' Flow.map (R8's d4.n_2 kind 0) and its transform (d4.o_2):
// each value goes through the transform and the result on to the downstream collector.
package d4

import kotlinx.coroutines.flow.FlowCollector

typealias o_2 = suspend (Any?) -> Any?

class n_2(private val downstream: FlowCollector<Any?>, private val transform: o_2, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(transform(value))
}
