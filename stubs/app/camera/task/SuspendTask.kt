// Stands in for R8's merged suspend lambdas under this name; kind 3 is kotlinx's trySendBlocking body: send element on channel and box the outcome.
package app.camera.task

import channel.BufferedChannel
import channel.ClosedResult
import channel.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel

class SuspendTask(val channel: Any?, val element: Any?, completion: Continuation<Any?>?, val kind: Int) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        val sink = (channel as? BufferedChannel)?.channel ?: channel as SendChannel<Any?>
        if (kind != 3) return sink.send(element)
        val sent = runCatching { sink.send(element) }
        return SuccessResult(if (sent.isSuccess) Unit else ClosedResult(sent.exceptionOrNull()))
    }
}
