/*
 * Encodes and decodes the bridge's messages. Writing handles SslErrorType first, then looks the
 * value up in the instance manager by identity. A value not known yet but of one of the listed
 * platform types is registered, announced to the Dart side and written as its new identifier.
 * Anything else goes through the standard encoding. Reading mirrors this: an identifier goes back
 * through the instance manager and an ordinal back to SslErrorType.
 */
package app.webview.bridge;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Message;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.google.android.gms.internal.measurement.ue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Collections;

/**
 * The web view bridge's message codec: the standard codec, plus the instances that the Dart side
 * knows, sent as their identifiers, and SslErrorType. A native instance that the Dart side doesn't
 * know yet is added to the instance manager and announced on its API's pigeon_newInstance channel.
 */
public final class PigeonCodec extends fa.s_2 {
    /**
     * Type tags for the custom values, each followed by its payload; readValueOfType switches on
     * the same two bytes, so writer and reader must agree.
     */
    private static final byte INSTANCE = (byte) 128;
    private static final byte SSL_ERROR_TYPE = (byte) 129;
    /**
     * API_TYPES and API_NAMES are parallel: the name at index i builds the announcement channel
     * for the type at index i. The scan stops at the first match, so the order decides which API a
     * value that fits several types is announced under.
     */
    private static final Class<?>[] API_TYPES = {
        Message.class, Certificate.class, ClientCertRequest.class, ConsoleMessage.class, CookieManager.class,
        WebChromeClient.CustomViewCallback.class, WebChromeClient.FileChooserParams.class,
        GeolocationPermissions.Callback.class, HttpAuthHandler.class, PermissionRequest.class, PrivateKey.class,
        SslCertificate.class, SslCertificate.DName.class, SslError.class, SslErrorHandler.class, View.class,
        WebResourceRequest.class, WebResourceResponse.class, WebResourceError.class
    };
    private static final String[] API_NAMES = {
        "AndroidMessage", "Certificate", "ClientCertRequest", "ConsoleMessage", "CookieManager",
        "CustomViewCallback", "FileChooserParams",
        "GeolocationPermissionsCallback", "HttpAuthHandler", "PermissionRequest", "PrivateKey",
        "SslCertificate", "SslCertificateDName", "SslError", "SslErrorHandler", "View",
        "WebResourceRequest", "WebResourceResponse", "WebResourceError"
    };

    public final ue registrar;

    /**
     * With no registrar there is no instance lookup, so writing uses only the SslErrorType case
     * and the standard encoding.
     */
    public PigeonCodec(int unused) {
        this(null);
    }

    public PigeonCodec(ue registrar) {
        this.registrar = registrar;
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof SslErrorType) {
            stream.write(SSL_ERROR_TYPE);
            // Written as the tag and then the ordinal, e.g. EXPIRED as 129 and then 1.
            writeValue(stream, ((SslErrorType) value).ordinal());
            return;
        }
        InstanceApi instances = registrar == null ? null : (InstanceApi) registrar.Z;
        Long identifier = instances == null || value == null ? null : instances.identifiers.get(value);
        if (identifier == null && instances != null) {
            for (int i = 0; i < API_TYPES.length; i++) {
                if (API_TYPES[i].isInstance(value)) {
                    // The announcement carries only the identifier and is sent with no reply
                    // callback, so the identifier is written into this message without waiting for
                    // the Dart side.
                    identifier = instances.addHostCreatedInstance(value);
                    new a2.w_2((w9.b_2) registrar.Y, "dev.flutter.pigeon.webview_all_android." + API_NAMES[i] + ".pigeon_newInstance", this, null, 7, false)
                        .send(Collections.singletonList(identifier), null);
                    break;
                }
            }
        }
        if (identifier == null) {
            super.writeValue(stream, value);
        } else {
            stream.write(INSTANCE);
            writeValue(stream, identifier);
        }
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case INSTANCE:
                // The identifier is read as any Number and widened, since a small one may decode
                // as an Integer rather than a Long.
                return ((InstanceApi) registrar.Z).e(((Number) readValue(buffer)).longValue());
            case SSL_ERROR_TYPE:
                return SslErrorType.values()[(Integer) readValue(buffer)];
            default:
                return super.readValueOfType(type, buffer);
        }
    }
}
