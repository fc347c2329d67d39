// Stands in for AndroidX DataStore's single-process DataStoreImpl, keeping its data in memory: migrations run at the
// first access, and updates go one at a time through its write actor (a5.Holder with the scope, consumer, channel, count).
package v1

import a5.Holder
import app.core.CounterHolder
import app.coroutine.MultiStepCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleProcessStore @JvmOverloads constructor(
    private val initial: Any?,
    private val migrations: List<DataMigration> = emptyList(),
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) {
    @Volatile
    var data: Data? = null
        private set

    val actor = Holder().apply {
        second = scope
        third = MultiStepCoroutine(this@SingleProcessStore, null, 20)
        fourth = Channel<Any?>(Channel.UNLIMITED)
        fifth = CounterHolder()
    }

    /** Runs transform on the current value through the write actor and returns the new value. */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateData(transform: Any): Any? {
        val message = StoreMessage(transform, CompletableDeferred(), coroutineContext)
        (actor.fourth as Channel<Any?>).trySend(message)
        if ((actor.fifth as CounterHolder).count.getAndIncrement() == 0) {
            (actor.second as CoroutineScope).launch(block = MultiStepCoroutine(actor, null, 21) as suspend CoroutineScope.() -> Unit)
        }
        return message.ack.await()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun readData(): Data = data ?: run {
        // The starting value is the initial argument, whereas DataStore reads it from its file
        // through the serializer; the migrations then transform it through the InitializerApi.
        var value = initial
        val api = InitializerApi { transform -> value = transform(value); value }
        (MultiStepCoroutine(migrations, null, 18) as suspend (Any?) -> Any?).invoke(api)
        Data(value).also { data = it }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun write(message: StoreMessage) {
        try {
            val current = readData()
            val block = MultiStepCoroutine(message.transform as (Any?, Any?) -> Any?, current, null)
            val newValue = withContext(message.callerContext, block as suspend CoroutineScope.() -> Any?)
            // A value that differs only replaces the cached Data in memory, whereas DataStore
            // would also write it to disk; both skip a value equal to the current one.
            if (newValue != current.value) data = Data(newValue)
            message.ack.complete(newValue)
        } catch (e: Throwable) {
            message.ack.completeExceptionally(e)
        }
    }

    companion object {
        @JvmStatic
        fun handleMessage(store: SingleProcessStore, message: StoreMessage, continuation: Continuation<Any?>): Any? =
            suspend { store.write(message) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
