package app.callbacks;

import embedding.FlutterPlugin;
import embedding.FlutterPluginBinding;

import methods.MethodCallHandler;

import results.Result;

import runtime.Intrinsics;

import app.securestorage.ChannelHandler;

import tasks.MethodChannel;

/**
 * Plugin that owns the tile method channel; every call on it is answered as not implemented.
 */
public final class TileChannelPlugin implements FlutterPlugin, MethodCallHandler {

    public MethodChannel channel;

    @Override
    public final void onMethodCall(ChannelHandler call, Result result) {
        // Every call on this channel is answered as not implemented.
        result.notImplemented();
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        // The channel name must match the name used on the other end for calls to arrive.
        channel = new MethodChannel(binding.binaryMessenger, "com.mivario.clash/tile");
        channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        // Detaching before any attach throws an uninitialized-property error; on success only the
        // handler is cleared.
        MethodChannel methodChannel = channel;
        if (methodChannel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        methodChannel.setMethodCallHandler(null);
    }
}
