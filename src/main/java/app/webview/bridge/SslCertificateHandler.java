/*
 * Answers a query about the SSL certificate that is the message's first element, picking the field
 * by kind. The value goes back as a one-element list, and any thrown error goes back as an error
 * reply.
 */
package app.webview.bridge;

import android.net.http.SslCertificate;

import java.util.Collections;
import java.util.List;

/**
 * The SslCertificate channels, by kind: 0 getIssuedBy, 1 getIssuedTo, 2 the end and 3 the start of
 * validity in milliseconds since the epoch, 4 getX509Certificate.
 */
public final class SslCertificateHandler implements fa.b_2 {
    public final HostBridge api;
    public final int kind;

    public SslCertificateHandler(HostBridge api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void f(Object message, fa.c_2 reply) {
        List<Object> result;
        try {
            SslCertificate certificate = (SslCertificate) ((List<?>) message).get(0);
            Object value;
            switch (kind) {
                case 0:
                    value = certificate.getIssuedBy();
                    break;
                case 1:
                    value = certificate.getIssuedTo();
                    break;
                case 2:
                    // The date is read twice, once for the null check and once for getTime; a
                    // missing date replies null instead of throwing.
                    value = certificate.getValidNotAfterDate() == null ? null : certificate.getValidNotAfterDate().getTime();
                    break;
                case 3:
                    value = certificate.getValidNotBeforeDate() == null ? null : certificate.getValidNotBeforeDate().getTime();
                    break;
                // Every kind other than 0 to 3 lands here, including negative ones.
                default:
                    value = certificate.getX509Certificate();
                    break;
            }
            result = Collections.singletonList(value);
        } catch (Throwable error) {
            result = FlutterError.replyOf(error);
        }
        reply.e(result);
    }
}
