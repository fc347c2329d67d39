// Stand-in for androidx.window's sidecar backend: its listener registry.
package app.vpn;

import app.layout.LayoutListenerRegistry;

public final class SidecarWindowBackend {
    public final Object registry = new LayoutListenerRegistry();
}
