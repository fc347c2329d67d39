package app.vpn;

import app.nativeshim.h0_2;

/**
 * The VPN's process-wide controller: its session, and the running service's job while it runs.
 */
public final class ServiceController {
    public final h0_2 session = new h0_2();

    /** The running service's job; cleared when it completes. */
    public Object state;
}
