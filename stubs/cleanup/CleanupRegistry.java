// Stand-in for CameraX camera-pipe's cleanup registry (not served): keeps each resource's cleanup action to run at shutdown.
package cleanup;

import java.util.ArrayList;
import java.util.List;

public final class CleanupRegistry {
    public final List<Runnable> actions = new ArrayList<>();

    public synchronized void register(ResourceKind kind, Runnable action) {
        actions.add(action);
    }
}
