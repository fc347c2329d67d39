// Stands in for kotlinx.coroutines' BufferedChannel under this name: the elements go through a kotlinx channel of the same capacity and overflow policy.
package channel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class BufferedChannel @JvmOverloads constructor(
    capacity: Int,
    onUndeliveredElement: ((Any?) -> Unit)?,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : SendChannel {
    @JvmField
    val channel: Channel<Any?> = Channel(capacity, onBufferOverflow, onUndeliveredElement)

    /** Unit once the element is in, else a ClosedResult (its cause is null while the channel is only full). */
    override fun trySend(element: Any?): Any? {
        val result = channel.trySend(element)
        return if (result.isSuccess) Unit else ClosedResult(result.exceptionOrNull())
    }
}
