package app.nativeshim;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The VPN start or stop order in progress (pendingOrder), guarded by orderLock; for a broadcast
 * handled asynchronously, its lease and whether it is completed; as camera-pipe's graph module, the
 * graph config (Y) and camera group (Z).
 */
public final class MultiRoleHandler extends m_2 {
    public final Object orderLock = new Object();
    public Object pendingOrder;
    public final AtomicBoolean completed = new AtomicBoolean();
    public Object lease;
}
