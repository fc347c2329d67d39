/*
 * Binds three HttpAuthHandler message channels on a binary messenger: useHttpAuthUsernamePassword,
 * cancel and proceed. All three share one codec, taken from h() on api's registrar when both are
 * present and otherwise a new PigeonCodec(0). With a non-null api, each channel gets an
 * AuthRequestHandler built with 0, 1 or 2 in that order; with a null api, each channel gets
 * y(null).
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import a2.w_2;
import app.webview.bridge.AuthRequestHandler;
import app.webview.bridge.ProxyApi;
import app.webview.bridge.PigeonCodec;
import com.google.android.gms.internal.measurement.ue;
import fa.l_2;
import w9.b_2;

public abstract class HttpAuthHandlerSetup {
    public static void setUp(@NonNull b_2 binaryMessenger, @Nullable ProxyApi api) {
        final ue holder;
        l_2 codec;
        w_2 messageChannel;
        // holder is read once into a local, so the null check and the h() call use the same
        // object. Otherwise a new PigeonCodec(0) is used.
        if (api != null && (holder = api.registrar) != null) {
            codec = holder.h();
        } else {
            codec = new PigeonCodec(0);
        }

        messageChannel = new w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.HttpAuthHandler.useHttpAuthUsernamePassword", codec, null, 7, false);

        // The int is the only difference between the three handlers, so swapping values would pair
        // a channel with another channel's handler.
        if (api != null) {
            messageChannel.y(new AuthRequestHandler(api, 0));
        } else {
            messageChannel.y(null);
        }
        messageChannel = new w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.HttpAuthHandler.cancel", codec, null, 7, false);

        if (api != null) {
            messageChannel.y(new AuthRequestHandler(api, 1));
        } else {
            messageChannel.y(null);
        }
        messageChannel = new w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.HttpAuthHandler.proceed", codec, null, 7, false);

        if (api != null) {
            messageChannel.y(new AuthRequestHandler(api, 2));
        } else {
            messageChannel.y(null);
        }
    }
}
