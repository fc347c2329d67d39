// Stand-in for Flutter's MethodCodec: method calls and their result envelopes, each way.
package fa;

import java.nio.ByteBuffer;

import channels.ChannelHandler;

public interface o_2 {

    /** Decodes a method call; the call's primary is the method name, its secondary the arguments. */
    ChannelHandler d(ByteBuffer methodCall);

    /** Encodes the error envelope of a failed handler: code "error", the message and the stack trace. */
    ByteBuffer b(String errorMessage, String stacktrace);

    ByteBuffer encodeMethodCall(ChannelHandler methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /** The result of a success envelope; an error envelope throws FlutterException. */
    Object decodeEnvelope(ByteBuffer envelope);
}
