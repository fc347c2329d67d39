// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package methods;

import channels.ChannelHandler;
import channels.MethodResult;

public interface MethodCallHandler {

    void onMethodCall(ChannelHandler call, MethodResult result);
}
