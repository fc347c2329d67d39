// Stand-in for androidx.window's sidecar backend (misnamed in the files): its listener registry.
package app.vpn;

import app.layout.LayoutListenerRegistry;

public final class VpnProfile {
    public final Object registry = new LayoutListenerRegistry();
}
