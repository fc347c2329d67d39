package app.flow.pipeline

import android.content.Context
import app.coroutine.MultiStepCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of one value: whether the device is interactive now.
 */
class DeviceInteractiveSource(val context: Context) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (MultiStepCoroutine(this, null, 3) as suspend (Any?) -> Any?).invoke(collector)
    }
}
