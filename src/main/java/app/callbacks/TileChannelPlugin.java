/*
 * Answers every call on the tile method channel with notImplemented. On attach it builds the
 * channel object from the binding's messenger and the tile channel name and passes itself to z; on
 * detach it passes null to z on the same object.
 */
package app.callbacks;

import embedding.FlutterPlugin;
import embedding.FlutterPluginBinding;

import methods.MethodCallHandler;

import channels.MethodResult;

import kotlin.jvm.internal.Intrinsics;

import channels.ChannelHandler;

import a2.w_2;

/**
 * Plugin that owns the tile method channel; every call on it is answered as not implemented.
 */
public final class TileChannelPlugin implements FlutterPlugin, MethodCallHandler {

    /**
     * Set on attach and null until then.
     */
    public w_2 channel;

    @Override
    public final void onMethodCall(ChannelHandler call, MethodResult result) {
        // Every call, whatever its method name or arguments, is answered not implemented.
        result.notImplemented();
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new w_2(binding.binaryMessenger, "com.mivario.clash/tile");
        channel.z(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        w_2 methodChannel = channel;
        // Detaching before attaching throws the uninitialized-property exception for channel.
        if (methodChannel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        methodChannel.z(null);
    }
}
