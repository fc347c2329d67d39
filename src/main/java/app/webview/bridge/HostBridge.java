package app.webview.bridge;

import com.google.android.gms.internal.measurement.ue;

/** The Pigeon API under the name that the SSL certificate channels and the JavaScript channels use. */
public final class HostBridge extends ProxyApi {
    public HostBridge(ue registrar) {
        super(registrar);
    }
}
