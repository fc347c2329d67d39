package app.nativeshim;

/**
 * The VPN start or stop order in progress (secondary), guarded by primary.
 */
public final class MultiRoleHandler {
    public final Object primary = new Object();
    public Object secondary;
}
