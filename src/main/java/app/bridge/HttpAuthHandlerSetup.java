package app.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.tasks.BasicMessageChannel;
import app.webview.bridge.AuthRequestHandler;
import app.webview.bridge.ProxyApi;
import app.webview.bridge.StandardCodec;
import com.google.android.gms.internal.measurement.ue;
import messaging.BinaryMessenger;
import messaging.MessageCodec;

public abstract class HttpAuthHandlerSetup {
    /**
     * Binds three channels to one shared codec. With a null api, each handler is set to null
     * instead.
     */
    public static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable ProxyApi api) {
        final ue holder;
        MessageCodec codec;
        BasicMessageChannel messageChannel;
        // holder is read once into a local, so the null check and the h() call use the same
        // object. Otherwise a new StandardCodec(0) is used.
        if (api != null && (holder = api.holder) != null) {
            codec = holder.h();
        } else {
            codec = new StandardCodec(0);
        }

        messageChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_all_android.HttpAuthHandler.useHttpAuthUsernamePassword", codec, null, 7, false);

        if (api != null) {
            // Handler indexes pair with channel names: 0 with useHttpAuthUsernamePassword, 1 with
            // cancel, 2 with proceed. Keep them matched when editing.
            messageChannel.setMessageHandler(new AuthRequestHandler(api, 0));
        } else {
            messageChannel.setMessageHandler(null);
        }
        messageChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_all_android.HttpAuthHandler.cancel", codec, null, 7, false);

        if (api != null) {
            messageChannel.setMessageHandler(new AuthRequestHandler(api, 1));
        } else {
            messageChannel.setMessageHandler(null);
        }
        messageChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_all_android.HttpAuthHandler.proceed", codec, null, 7, false);

        if (api != null) {
            messageChannel.setMessageHandler(new AuthRequestHandler(api, 2));
        } else {
            messageChannel.setMessageHandler(null);
        }
    }
}
