// Stand-in for Flutter's method-call handlers of the engine's system channels (R8 name n8.c_2): kind 16 flutter/platform, 17 flutter/platform_views_2, 22 flutter/textinput, 14 flutter/localization; the engine host's handler set on the channel's ChannelHandler (secondary) gets each call, and with none set the call is answered "not implemented".
package n8;

import channels.ChannelHandler;
import channels.MethodResult;
import methods.MethodCallHandler;

public class c_2 implements MethodCallHandler {
    public final ChannelHandler owner;
    public final int kind;

    public c_2(ChannelHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(ChannelHandler call, MethodResult result) {
        if (owner.secondary instanceof MethodCallHandler) {
            ((MethodCallHandler) owner.secondary).onMethodCall(call, result);
        } else {
            result.notImplemented();
        }
    }
}
