// Stand-in for a bundled library's subscription runtime (library not identified): attached and waiting subscriptions, bindings by id.
package components;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import sync.Subscription;

public final class ComponentRuntime {
    public final Set<Subscription> attached = new HashSet<>();
    public final Set<Subscription> waiting = new HashSet<>();
    public final HashMap<Integer, Object> byId = new HashMap<>();

    /** Tells the subscription that its binding may have changed. */
    public void refresh(Subscription subscription) {
        subscription.onChange.run();
    }
}
