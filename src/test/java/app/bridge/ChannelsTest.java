/*
 * Tests ChannelFactory.create's capacity and overflow options, and ChannelUtils.trySendBlocking.
 * Each case sends the elements, closes the channel and drains what is left into a list under
 * runBlocking. The list therefore shows exactly which elements the overflow policy kept.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.coroutines.CoroutineBuilders;
import channel.BufferedChannel;
import channel.ClosedResult;
import coroutinecontext.EmptyContext;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import org.junit.Test;

public class ChannelsTest {
    private static List<?> sendAndDrain(BufferedChannel channel, Object... elements) {
        for (Object element : elements) {
            // Every send must return Unit, even one whose element a drop policy then discards.
            assertEquals(Unit.INSTANCE, ChannelUtils.trySendBlocking(channel, element));
        }
        // Closing before draining lets toList finish once the buffer is empty instead of waiting
        // for more elements.
        channel.channel.close(null);
        return (List<?>) CoroutineBuilders.runBlocking(EmptyContext.INSTANCE,
                (scope, continuation) -> ChannelsKt.toList(channel.channel, (Continuation) continuation));
    }

    @Test
    public void eachOverflowPolicyKeepsWhatItSays() {
        // With capacity 2, DROP_OLDEST discards 1 to make room for 3, while DROP_LATEST discards
        // 3.
        assertEquals(List.of(2, 3), sendAndDrain(ChannelFactory.create(2, BufferOverflow.DROP_OLDEST, null, 0), 1, 2, 3));
        assertEquals(List.of(1, 2), sendAndDrain(ChannelFactory.create(2, BufferOverflow.DROP_LATEST, null, 0), 1, 2, 3));
        // Capacity -1 with SUSPEND keeps only the newest element: 1 and then 2 are replaced, which
        // leaves 3.
        assertEquals(List.of(3), sendAndDrain(ChannelFactory.create(-1, BufferOverflow.SUSPEND, null, 0), 1, 2, 3));
        // Bit 2 of the mask forces SUSPEND: a full channel refuses without a cause.
        BufferedChannel suspending = ChannelFactory.create(1, BufferOverflow.DROP_OLDEST, null, 2);
        assertEquals(Unit.INSTANCE, suspending.trySend(1));
        // The refused send returns a ClosedResult with a null cause, because the channel is full,
        // not closed.
        assertNull(((ClosedResult) suspending.trySend(2)).cause);
        assertEquals(List.of(1), sendAndDrain(suspending));
        // Capacity -2 gives a buffer that accepts all 64 elements, even null ones, without
        // refusing any.
        assertEquals(64, sendAndDrain(ChannelFactory.create(-2, BufferOverflow.SUSPEND, null, 0), new Object[64]).size());
        // Capacity -1 combined with DROP_LATEST is rejected with an argument error.
        assertThrows(IllegalArgumentException.class, () -> ChannelFactory.create(-1, BufferOverflow.DROP_LATEST, null, 0));
    }

    @Test
    public void sendingOnAClosedChannelReturnsTheCloseCause() {
        BufferedChannel channel = ChannelFactory.create(0, BufferOverflow.SUSPEND, null, 0);
        channel.channel.close(null);
        Object result = ChannelUtils.trySendBlocking(channel, "late");
        // On a closed channel, the result carries a ClosedSendChannelException as its cause.
        assertTrue(((ClosedResult) result).cause instanceof ClosedSendChannelException);
    }
}
