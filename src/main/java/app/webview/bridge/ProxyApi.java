package app.webview.bridge;

import com.google.android.gms.internal.measurement.ue;

/** A Pigeon API of the web view bridge: its channels reach the instances through the registrar. */
public class ProxyApi {
    public final ue registrar;

    public ProxyApi(ue registrar) {
        this.registrar = registrar;
    }
}
