package netwatch;

import android.net.Network;

import java.util.HashMap;
import java.util.Map;

// Tracks the networks seen available; update runs its listener when a tracked network changes.
public final class NetworkMonitor {
    public final Map<Network, Object> networks = new HashMap<>();
    private final Runnable onUpdate;

    public NetworkMonitor(Runnable onUpdate) {
        this.onUpdate = onUpdate;
    }

    public void update() {
        onUpdate.run();
    }
}
