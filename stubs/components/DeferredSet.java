// Stand-in for Firebase components' LazySet (not served): providers queued until the set's values are made, then resolved at once.
package components;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class DeferredSet {
    public volatile Set<Object> values;
    public final Collection<h8.b_2> pending = new HashSet<>();
}
