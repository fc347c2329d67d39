/*
 * Answers a query about a certificate's distinguished name. The name object is the message's first
 * element, and kind picks which part is returned. The reply is a one-element list or, when
 * anything throws, the error reply.
 */
package app.webview.bridge;

import android.net.http.SslCertificate;

import java.util.Collections;
import java.util.List;

/** The SslCertificateDName channels, by kind: 0 getCName, 1 getDName, 2 getOName, 3 getUName. */
public final class SslCertificateDNameHandler implements fa.b_2 {
    public final ProxyApi api;
    public final int kind;

    public SslCertificateDNameHandler(ProxyApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void f(Object message, fa.c_2 reply) {
        List<Object> result;
        try {
            // A wrong message shape or type throws here and goes back as an error reply instead of
            // escaping.
            SslCertificate.DName name = (SslCertificate.DName) ((List<?>) message).get(0);
            String value;
            switch (kind) {
                case 0:
                    value = name.getCName();
                    break;
                case 1:
                    value = name.getDName();
                    break;
                case 2:
                    value = name.getOName();
                    break;
                default:
                    value = name.getUName();
                    break;
            }
            result = Collections.singletonList(value);
        } catch (Throwable error) {
            result = FlutterError.replyOf(error);
        }
        reply.e(result);
    }
}
