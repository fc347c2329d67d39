package app.bridge;

import channel.BufferedChannel;
import channel.ChannelConstants;
import channel.ConflatedChannel;
import checks.ChannelChecks;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Factory for creating channels with proper implementation selection.
 */
public abstract class ChannelFactory {
    
    /**
     * Creates a channel based on capacity and overflow behavior.
     * 
     * @param capacity the channel capacity or special capacity constants
     * @param onBufferOverflow the buffer overflow strategy  
     * @param onUndeliveredElement optional callback for undelivered elements
     * @param defaultsMask bit 2 selects the default overflow strategy, bit 4 drops the callback
     * @return the appropriate channel implementation
     */
    public static BufferedChannel create(
            int capacity, 
            @NotNull BufferOverflow onBufferOverflow,
            @Nullable Function1 onUndeliveredElement,
            int defaultsMask
    ) {
        // Mask bits replace the caller's arguments before the switch, so every branch sees the
        // substituted values. Bit 2 forces SUSPEND whatever strategy was passed.
        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        // Bit 4 drops the callback. Other mask bits are ignored.
        if ((defaultsMask & 4) != 0) {
            onUndeliveredElement = null;
        }

        // Only -2, -1, 0 and Integer.MAX_VALUE are special. Any other value, negatives included,
        // reaches default unchanged.
        switch (capacity) {
            case -2: // BUFFERED
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    return new BufferedChannel(ChannelConstants.DEFAULT_CAPACITY, onUndeliveredElement);
                } else {
                    // Create ConflatedChannel for buffered with specific overflow behavior
                    return new ConflatedChannel(
                        1, // Use capacity 1 for conflation behavior
                        onBufferOverflow, 
                        onUndeliveredElement
                    );
                }
                
            // SUSPEND becomes DROP_OLDEST with one slot. Any other strategy is rejected through
            // ChannelChecks.fail.
            case -1: // CONFLATED
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    return new ConflatedChannel(
                        1, 
                        BufferOverflow.DROP_OLDEST, 
                        onUndeliveredElement
                    );
                } else {
                    // A conflated channel only accepts the default overflow strategy
                    ChannelChecks.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                    // Callers get null here only if ChannelChecks.fail returns normally.
                    return null;
                }
                
            case 0: // RENDEZVOUS  
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    return new BufferedChannel(0, onUndeliveredElement);
                } else {
                    // Create ConflatedChannel with capacity 1 for rendezvous conflation
                    return new ConflatedChannel(
                        1,
                        onBufferOverflow,
                        onUndeliveredElement
                    );
                }
                
            // UNLIMITED ignores onBufferOverflow, so no overflow strategy reaches this channel.
            case Integer.MAX_VALUE: // UNLIMITED
                return new BufferedChannel(Integer.MAX_VALUE, onUndeliveredElement);
                
            default: // Regular capacity (1, 2, 3, ...)
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    return new BufferedChannel(capacity, onUndeliveredElement);
                } else {
                    // For example, capacity 5 with DROP_OLDEST gives ConflatedChannel(5,
                    // DROP_OLDEST, callback).
                    return new ConflatedChannel(capacity, onBufferOverflow, onUndeliveredElement);
                }
        }
    }
}
