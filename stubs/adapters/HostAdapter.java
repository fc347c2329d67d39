// Stand-in for an adapter over a UI host.
package adapters;

import ui.Host;

public class HostAdapter {
    public final Host host;

    public HostAdapter(Host host) {
        this.host = host;
    }
}
