// Stand-in for the reply that Flutter's MethodChannel hands to a method call handler: encodes the result envelope with the channel's codec.
package ea;

import a2.w_2;
import channels.ChannelHandler;
import channels.MethodResult;
import fa.o_2;
import w9.f;

public final class q_2 implements MethodResult {
    public final ChannelHandler incoming;
    public final f reply;
    public final int kind;

    public q_2(ChannelHandler incoming, f reply, int kind) {
        this.incoming = incoming;
        this.reply = reply;
        this.kind = kind;
    }

    private o_2 codec() {
        return (o_2) ((w_2) incoming.secondary).i0;
    }

    @Override
    public void success(Object result) {
        reply.a(codec().encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        reply.a(codec().encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        reply.a(null);
    }
}
