// Stands in for kotlinx.coroutines' ConflatedBufferedChannel: a buffered channel that drops the oldest or the latest element when full.
package channel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

public class ConflatedChannel extends BufferedChannel {
    public ConflatedChannel(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement, onBufferOverflow);
    }
}
