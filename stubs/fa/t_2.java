// Stand-in for Flutter's StandardMethodCodec: method calls and envelopes in the standard binary encoding.
package fa;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import channels.ChannelHandler;
import embedding.FlutterException;

public final class t_2 implements o_2 {
    public static final t_2 a = new t_2(s_2.a);

    public final s_2 messageCodec;

    public t_2(s_2 messageCodec) {
        this.messageCodec = messageCodec;
    }

    @Override
    public ChannelHandler d(ByteBuffer methodCall) {
        methodCall.order(ByteOrder.LITTLE_ENDIAN);
        Object method = messageCodec.readValue(methodCall);
        Object arguments = messageCodec.readValue(methodCall);
        if (method instanceof String && !methodCall.hasRemaining()) {
            ChannelHandler call = new ChannelHandler((String) method);
            call.secondary = arguments;
            return call;
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    @Override
    public ByteBuffer b(String errorMessage, String stacktrace) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        messageCodec.writeValue(stream, "error");
        messageCodec.writeValue(stream, errorMessage);
        messageCodec.writeValue(stream, null);
        messageCodec.writeValue(stream, stacktrace);
        return s_2.toBuffer(stream);
    }

    @Override
    public ByteBuffer encodeMethodCall(ChannelHandler methodCall) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        messageCodec.writeValue(stream, methodCall.primary);
        messageCodec.writeValue(stream, methodCall.secondary);
        return s_2.toBuffer(stream);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0);
        messageCodec.writeValue(stream, result);
        return s_2.toBuffer(stream);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        messageCodec.writeValue(stream, errorCode);
        messageCodec.writeValue(stream, errorMessage);
        messageCodec.writeValue(stream, errorDetails);
        return s_2.toBuffer(stream);
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        byte flag = envelope.get();
        if (flag == 0) {
            Object result = messageCodec.readValue(envelope);
            // A success envelope with bytes left after its result ends in IllegalArgumentException
            // in this stub, whereas Flutter's StandardMethodCodec goes on to read those bytes as
            // an error code, message and details.
            if (!envelope.hasRemaining()) {
                return result;
            }
        } else if (flag == 1) {
            Object code = messageCodec.readValue(envelope);
            Object message = messageCodec.readValue(envelope);
            Object details = messageCodec.readValue(envelope);
            // An error with a stack trace carries it as a fourth value.
            if (envelope.hasRemaining()) {
                messageCodec.readValue(envelope);
            }
            if (code instanceof String && (message == null || message instanceof String) && !envelope.hasRemaining()) {
                throw new FlutterException((String) code, (String) message, details);
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }
}
