// Stand-in for Flutter's MethodChannel and BasicMessageChannel, merged into one class: role 8 is a method channel, role 7 a basic message channel.
package a2;

import channels.ChannelHandler;
import fa.c_2;
import fa.l_2;
import fa.t_2;
import methods.MethodCallHandler;
import w9.b_2;

public final class w_2 {
    public final b_2 messenger;

    /** The channel's name. */
    public final String Z;

    /** The channel's codec: a fa.o_2 for a method channel, a fa.l_2 for a basic message channel. */
    public final Object i0;

    public final int role;

    public w_2(b_2 messenger, String name, Object codec, Object taskQueue, int role, boolean unused) {
        this.messenger = messenger;
        this.Z = name;
        this.i0 = codec;
        this.role = role;
    }

    public w_2(b_2 messenger, String name) {
        this(messenger, name, t_2.a, null, 8, false);
    }

    /** Sets the method call handler; null removes it. */
    public void z(MethodCallHandler handler) {
        // The incoming handler is the ChannelHandler role that decodes the call with this channel's
        // codec (any kind other than 24 does).
        messenger.setMessageHandler(Z, handler == null ? null : new ChannelHandler(handler, this, 25, false));
    }

    /** Sets the basic message handler; null removes it. */
    public void y(fa.b_2 handler) {
        messenger.setMessageHandler(Z, handler == null ? null : new ChannelHandler(handler, this, 24, false));
    }

    /** Sends a message on a basic message channel; the callback gets the decoded reply. */
    public void send(Object message, c_2 callback) {
        l_2 codec = (l_2) i0;
        messenger.send(Z, codec.a(message), callback == null ? null : reply -> callback.e(codec.b(reply)));
    }
}
