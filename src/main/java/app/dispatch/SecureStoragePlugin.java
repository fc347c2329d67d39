package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.ff;

import java.util.Map;

import app.plugin.TaggedHandler;
import channels.ChannelHandler;
import channels.MethodResult;
import embedding.FlutterPlugin;
import embedding.FlutterPluginBinding;
import methods.MethodCallHandler;

/**
 * The secure storage's method channel: each call opens the storage with the call's options, its
 * key wrapped by the RSA key in the Android key store, and is dispatched once the preferences are
 * open and, with the biometric option, the biometric prompt has unlocked the storage cipher.
 */
public final class SecureStoragePlugin implements FlutterPlugin, MethodCallHandler {
    private a2.w_2 channel;
    private Context context;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.applicationContext;
        channel = new a2.w_2(binding.binaryMessenger, "plugins.it_nomads.com/flutter_secure_storage");
        channel.z(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.z(null);
        channel = null;
    }

    @Override
    public void onMethodCall(ChannelHandler call, MethodResult result) {
        ff runner = new ff(call, new MainThreadDispatcher(result, 0));
        try {
            StorageOptions options = new StorageOptions((Map<String, Object>) call.getValue("options"));
            TaggedHandler keyCipher = new TaggedHandler(context, options);
            SecureStorage storage = new SecureStorage(context, options, keyCipher, keyCipher.keyAlias());
            TaggedHandler dispatcher = new TaggedHandler(storage, options, runner, 1);
            SharedPreferences preferences = context.getSharedPreferences(options.preferencesName, Context.MODE_PRIVATE);
            TaggedHandler ready = new TaggedHandler(preferences, dispatcher, storage, 17);
            // Only the methods that read or write data wait for the prompt.
            if (options.biometricOnly && !"isBiometricAvailable".equals(call.primary) && !"isDeviceSecure".equals(call.primary)) {
                storage.unlock(preferences, ready);
            } else {
                ready.onSuccess(null);
            }
        } catch (Exception e) {
            runner.a(e);
        }
    }
}
