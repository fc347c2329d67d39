package app.nativeshim;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The VPN session's hold on the app: current is the app context while the VPN service runs.
 */
public final class h0_2 {
    public final AtomicReference<Object> current = new AtomicReference<>();
}
