package session;

import com.mivario.clash.service.models.VpnOptions;

/**
 * The VPN session: the options it starts with, and whether it was started.
 */
public final class Session {
    public VpnOptions options;
    public boolean started;
}
