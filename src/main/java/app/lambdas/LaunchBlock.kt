package app.lambdas

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.worker.WorkRunner
import app.camera.state.Camera2Backend
import callbacks.DeferredAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import receivers.Receiver

/**
 * Suspend blocks picked by kind. Kind 17 runs in a callbackFlow: it registers a receiver on the
 * service for the actions the filter function adds, sends each broadcast into the flow and
 * unregisters the receiver when the flow is closed. Kind 16 runs the work runner, kind 10 shuts a
 * camera backend down.
 */
class LaunchBlock(private val first: Any?, private val second: Any?, completion: Continuation<Any?>?, private val kind: Int) : suspend (Any?) -> Any? {

    constructor(first: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            10 -> (first as Camera2Backend).shutdown()
            16 -> (first as WorkRunner).run()
            else -> {
                val producer = scope as ProducerScope<Any?>
                val service = second as Service
                val filter = IntentFilter()
                (first as Function1<Any?, Any?>).invoke(filter)
                val receiver = object : Receiver() {
                    override fun onReceive(context: Context?, intent: Intent) {
                        producer.trySend(intent)
                    }
                }
                service.registerReceiver(receiver, filter)
                // Any kind DeferredAction does not list unregisters the receiver from the service.
                producer.awaitClose(DeferredAction(service, receiver, 9) as () -> Unit)
            }
        }
        return Unit
    }
}
