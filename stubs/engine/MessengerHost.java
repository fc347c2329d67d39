// Stand-in for the Flutter engine's DartExecutor: delivers platform messages between the Dart side and the handlers set on each channel, on the calling thread.
package engine;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import fa.d_2;
import w9.b_2;
import w9.f;

public final class MessengerHost implements b_2 {
    private final Map<String, d_2> handlers = new HashMap<>();
    private final Map<String, d_2> dartHandlers = new HashMap<>();

    @Override
    public void setMessageHandler(String channel, d_2 handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Sends to the Dart side; with nothing listening there the reply is null, as in Flutter. */
    @Override
    public void send(String channel, ByteBuffer message, f callback) {
        d_2 dart = dartHandlers.get(channel);
        f reply = callback == null ? bytes -> { } : bytes -> callback.a(copy(bytes));
        if (dart == null) {
            reply.a(null);
        } else {
            dart.b(copy(message), reply);
        }
    }

    /** A message from the Dart side to the handler set on the channel; no handler answers null. */
    public void handleMessageFromDart(String channel, ByteBuffer message, f callback) {
        d_2 handler = handlers.get(channel);
        f reply = callback == null ? bytes -> { } : bytes -> callback.a(copy(bytes));
        if (handler == null) {
            Log.d("DartMessenger", "No handler for the message on channel " + channel);
            reply.a(null);
            return;
        }
        try {
            handler.b(copy(message), reply);
        } catch (Exception e) {
            Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
            reply.a(null);
        }
    }

    /** What the Dart side listens to on a channel; null stops listening. */
    public void setDartMessageHandler(String channel, d_2 handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }

    // Crossing the engine, a message keeps the bytes before its position (all of it when the
    // position is 0) and arrives as a fresh buffer read from its start.
    private static ByteBuffer copy(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer source = message.duplicate();
        int size = source.position() > 0 ? source.position() : source.limit();
        source.position(0).limit(size);
        ByteBuffer wire = ByteBuffer.allocateDirect(size).order(ByteOrder.LITTLE_ENDIAN);
        wire.put(source).flip();
        return wire;
    }
}
