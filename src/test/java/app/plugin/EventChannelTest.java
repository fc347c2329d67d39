/*
 * Drives an event channel called "events" entirely through a MessengerHost, with no Dart runtime
 * involved. send encodes a method call, delivers it as though Dart sent it, and decodes the reply
 * it captured. The one test first registers a stream handler that records each emitter and counts
 * cancels. It then registers a Dart-side handler that collects every event the native side emits,
 * so what Dart would see can be read back from received.
 */
package app.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.messaging.EventSinkAdapter;
import channels.ChannelHandler;
import embedding.FlutterException;
import engine.MessengerHost;
import messaging.EventEmitter;
import messaging.EventStreamHandler;

/** An event channel (tags 21 and 20), listened to and cancelled from the Dart side. */
@RunWith(RobolectricTestRunner.class)
public class EventChannelTest {
    private final MessengerHost messenger = new MessengerHost();
    private final List<Object> received = new ArrayList<>();
    private final List<EventSinkAdapter> sinks = new ArrayList<>();
    private int cancels;

    /**
     * The reply lands in a one-slot array because the lambda can't assign a local. A reply that is
     * null or never arrives becomes the string "null reply", which keeps "no reply" apart from a
     * success envelope that decodes to null.
     */
    private Object send(String method) {
        ByteBuffer[] reply = new ByteBuffer[1];
        messenger.handleMessageFromDart("events", fa.t_2.a.encodeMethodCall(new ChannelHandler(method)),
                bytes -> reply[0] = bytes);
        return reply[0] == null ? "null reply" : fa.t_2.a.decodeEnvelope(reply[0]);
    }

    @Test
    public void listenOpensAStreamAndASecondListenCancelsTheFirst() {
        new TaggedHandler(messenger, "events").setHandler(new EventStreamHandler() {
            @Override
            public void setListener(EventEmitter listener) {
                sinks.add((EventSinkAdapter) listener);
            }

            @Override
            public void onCancel() {
                cancels++;
            }
        });
        messenger.setDartMessageHandler("events", (message, reply) -> received.add(fa.t_2.a.decodeEnvelope(message)));
        // A successful listen answers with an envelope that decodes to null.
        assertNull(send("listen"));
        sinks.get(0).success("first");
        // A listen while a stream is open cancels the old stream first, so cancels becomes 1 and a
        // second emitter is appended at index 1.
        assertNull(send("listen"));
        assertEquals(1, cancels);
        // The first emitter belongs to the cancelled stream, and the check below shows its event
        // never reaches Dart.
        sinks.get(0).success("stale");
        sinks.get(1).success("second");
        assertEquals(List.of("first", "second"), received);
        assertNull(send("cancel"));
        assertEquals(2, cancels);
        // A cancel with no open stream answers with an error envelope, and decoding it throws
        // FlutterException with this message.
        try {
            send("cancel");
            fail();
        } catch (FlutterException e) {
            assertEquals("No active stream to cancel", e.getMessage());
        }
        // An unknown method gets a null reply, not an error.
        assertEquals("null reply", send("other"));
    }
}
