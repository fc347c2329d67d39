package channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import a2.w_2;
import embedding.FlutterException;
import engine.MessengerHost;
import fa.k_2;
import fa.o_2;
import fa.t_2;
import messaging.JsonCodec;

@RunWith(RobolectricTestRunner.class)
public class ChannelDispatchTest {
    private final MessengerHost messenger = new MessengerHost();
    private final List<ByteBuffer> replies = new ArrayList<>();

    private Object invoke(String channel, o_2 codec, String method, Object arguments) {
        ChannelHandler call = new ChannelHandler(method);
        call.secondary = arguments;
        replies.clear();
        messenger.handleMessageFromDart(channel, codec.encodeMethodCall(call), replies::add);
        assertEquals(1, replies.size());
        return replies.get(0) == null ? null : codec.decodeEnvelope(replies.get(0));
    }

    @Test
    public void methodCallsAreDecodedHandledAndAnsweredInTheChannelsCodec() {
        for (o_2 codec : new o_2[] {t_2.a, k_2.a}) {
            new w_2(messenger, "test/method", codec, null, 8, false).z((call, result) -> {
                switch ((String) call.primary) {
                    case "echo":
                        result.success(call.getValue("x"));
                        break;
                    case "fail":
                        result.error("bad", "no", 7);
                        break;
                    case "throw":
                        throw new IllegalStateException("boom");
                    default:
                        result.notImplemented();
                }
            });
            Object arguments = codec == t_2.a ? Map.of("x", List.of(1L, "a", 2.5)) : new JSONObject(Map.of("x", 3));
            Object echoed = invoke("test/method", codec, "echo", arguments);
            assertEquals(codec == t_2.a ? List.of(1L, "a", 2.5) : 3, echoed);
            FlutterException error = assertThrows(FlutterException.class, () -> invoke("test/method", codec, "fail", null));
            assertEquals("bad", error.code);
            assertEquals(7, error.details);
            FlutterException thrown = assertThrows(FlutterException.class, () -> invoke("test/method", codec, "throw", null));
            assertEquals("error", thrown.code);
            assertEquals("boom", thrown.getMessage());
            assertNull(invoke("test/method", codec, "other", null));
        }
    }

    @Test
    public void basicMessagesAreAnsweredAndAFailingHandlerGetsANullReply() {
        new w_2(messenger, "test/basic", JsonCodec.INSTANCE, null, 7, false).y((message, reply) -> {
            if ("throw".equals(message)) {
                throw new IllegalArgumentException("boom");
            }
            reply.e(message + "!");
        });
        messenger.handleMessageFromDart("test/basic", JsonCodec.INSTANCE.a("hi"), replies::add);
        assertEquals("hi!", JsonCodec.INSTANCE.b(replies.get(0)));
        messenger.handleMessageFromDart("test/basic", JsonCodec.INSTANCE.a("throw"), replies::add);
        assertEquals(2, replies.size());
        assertNull(replies.get(1));
    }
}
