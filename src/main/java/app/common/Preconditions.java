package app.common;

import java.util.Objects;

/** Equality of possibly-null values. */
public final class Preconditions {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
