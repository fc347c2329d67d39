// Stands in for Kotlin's EmptySet under a local name.
package stdlib;

import java.util.Collections;
import java.util.Set;

public final class EmptySet {
    public static final Set<Object> INSTANCE = Collections.emptySet();

    private EmptySet() {
    }
}
