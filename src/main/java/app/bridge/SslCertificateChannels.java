/*
 * Binds five Flutter pigeon message channels for SslCertificate calls: issued-by, issued-to, the
 * two validity bounds in milliseconds since the epoch, and the X.509 certificate. All five
 * channels share one codec. When api is present, each channel gets a SslCertificateHandler built
 * from api and a number from 0 to 4, in the order the channels are created. When api is null, each
 * channel is given null instead.
 */
package app.bridge;

import app.webview.bridge.HostBridge;
import app.webview.bridge.PigeonCodec;
import app.webview.bridge.SslCertificateHandler;

public abstract class SslCertificateChannels {
    public static void setUpSslCertificateChannels(w9.b_2 binaryMessenger, HostBridge api) {
        fa.l_2 codec;
        // Calling getClass on a null messenger throws NullPointerException before any channel is
        // built.
        binaryMessenger.getClass();
        com.google.android.gms.internal.measurement.ue registrar;
        // The codec comes from the api's registrar only when both api and its registrar are
        // non-null. Otherwise a new PigeonCodec(0) is used.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.h();
        } else {
            codec = new PigeonCodec(0);
        }
        // The name string is the channel's routing key, so a message sent under any other name
        // won't reach this handler.
        a2.w_2 basicMessageChannel = new a2.w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.SslCertificate.getIssuedBy", codec, null, 7, false);
        if (api != null) {
            // The 0 here pairs this handler with getIssuedBy. The numbers 1 to 4 below follow the
            // order of the channels.
            basicMessageChannel.y(new SslCertificateHandler(api, 0));
        } else {
            basicMessageChannel.y(null);
        }
        a2.w_2 basicMessageChannel2 = new a2.w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.SslCertificate.getIssuedTo", codec, null, 7, false);
        if (api != null) {
            basicMessageChannel2.y(new SslCertificateHandler(api, 1));
        } else {
            basicMessageChannel2.y(null);
        }
        // Both validity getters carry their result as milliseconds since the epoch, as their
        // channel names state.
        a2.w_2 basicMessageChannel3 = new a2.w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.SslCertificate.getValidNotAfterMsSinceEpoch", codec, null, 7, false);
        if (api != null) {
            basicMessageChannel3.y(new SslCertificateHandler(api, 2));
        } else {
            basicMessageChannel3.y(null);
        }
        a2.w_2 basicMessageChannel4 = new a2.w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.SslCertificate.getValidNotBeforeMsSinceEpoch", codec, null, 7, false);
        if (api != null) {
            basicMessageChannel4.y(new SslCertificateHandler(api, 3));
        } else {
            basicMessageChannel4.y(null);
        }
        // This last channel uses the number 4. A new channel would need its own name and the next
        // number.
        a2.w_2 basicMessageChannel5 = new a2.w_2(binaryMessenger, "dev.flutter.pigeon.webview_all_android.SslCertificate.getX509Certificate", codec, null, 7, false);
        if (api != null) {
            basicMessageChannel5.y(new SslCertificateHandler(api, 4));
        } else {
            basicMessageChannel5.y(null);
        }
    }
}
