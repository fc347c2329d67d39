// Stands in for Dagger's Preconditions.checkNotNullFromProvides: a provides method may not give null.
package app.bridge;

public final class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
