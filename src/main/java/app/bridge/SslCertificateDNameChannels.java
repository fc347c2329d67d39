/*
 * Binds four Flutter pigeon message channels for SslCertificateDName name getters: CName, DName,
 * OName and UName. All four share one codec. When api is present, each channel gets a
 * SslCertificateDNameHandler built from api and a number from 0 to 3, in the order the channels
 * are created. When api is null, each channel gets null.
 */
package app.bridge;

import app.webview.bridge.PigeonCodec;
import app.webview.bridge.ProxyApi;
import app.webview.bridge.SslCertificateDNameHandler;

public abstract class SslCertificateDNameChannels {
    public static void setUpSslCertificateDNameChannels(w9.b_2 binaryMessenger, ProxyApi api) {
        fa.l_2 codec;
        // Calling getClass on a null messenger throws NullPointerException before any channel is
        // made.
        binaryMessenger.getClass();
        com.google.android.gms.internal.measurement.ue registrar;
        // The registrar's codec is used only when both api and its registrar are non-null.
        // Otherwise a new PigeonCodec(0) is used.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.h();
        } else {
            codec = new PigeonCodec(0);
        }
        // The channel name is the routing key, so a message must use exactly this string to reach
        // the handler.
        a2.w_2 basicMessageChannel = new a2.w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.SslCertificateDName.getCName", codec, null, 7, false);
        if (api != null) {
            // The 0 pairs this handler with getCName. The numbers 1 to 3 below follow the order of
            // the channels.
            basicMessageChannel.y(new SslCertificateDNameHandler(api, 0));
        } else {
            basicMessageChannel.y(null);
        }
        a2.w_2 basicMessageChannel2 = new a2.w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.SslCertificateDName.getDName", codec, null, 7, false);
        if (api != null) {
            basicMessageChannel2.y(new SslCertificateDNameHandler(api, 1));
        } else {
            basicMessageChannel2.y(null);
        }
        a2.w_2 basicMessageChannel3 = new a2.w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.SslCertificateDName.getOName", codec, null, 7, false);
        if (api != null) {
            basicMessageChannel3.y(new SslCertificateDNameHandler(api, 2));
        } else {
            basicMessageChannel3.y(null);
        }
        // This last channel uses the number 3, so adding a getter means adding a channel with the
        // next number.
        a2.w_2 basicMessageChannel4 = new a2.w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.SslCertificateDName.getUName", codec, null, 7, false);
        if (api != null) {
            basicMessageChannel4.y(new SslCertificateDNameHandler(api, 3));
        } else {
            basicMessageChannel4.y(null);
        }
    }
}
