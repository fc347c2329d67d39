// Stands in for Firebase Analytics' null check (measurement internals).
package analytics;

import java.util.Objects;

public final class NullChecker {
    public static void verify(Object value) {
        Objects.requireNonNull(value);
    }
}
