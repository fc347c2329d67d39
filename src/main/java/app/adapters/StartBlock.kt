package app.adapters

import android.os.PowerManager
import app.monitor.ServiceObserver
import app.monitor.ServiceWatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a monitor's current value before its broadcasts: kind 2 whether the observer's screen is
 * on, kind 3 whether the watcher's device is awake.
 */
class StartBlock(private val owner: Any?, completion: Continuation<Any?>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(collector: Any?): Any? {
        val next = collector as FlowCollector<Any?>
        if (kind == 2) {
            val power = (owner as ServiceObserver).service.getSystemService(PowerManager::class.java)
            next.emit(power?.isInteractive ?: true)
        } else {
            next.emit((owner as ServiceWatcher).awake())
        }
        return Unit
    }
}
