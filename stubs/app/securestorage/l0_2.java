// Stand-in for a bundled library's not-null check (R8 name app.securestorage.l0_2): c(value) returns a non-null value.
package app.securestorage;

import java.util.Objects;

public final class l0_2 {
    public static Object c(Object value) {
        return Objects.requireNonNull(value, "null reference");
    }
}
