// Stands in for Dagger's Preconditions.checkNotNullFromProvides under R8's name.
package app.bridge;

public final class sb_2 {
    public static void a(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
