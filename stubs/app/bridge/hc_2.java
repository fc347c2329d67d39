// Stands in for AndroidX core's Preconditions.checkState under R8's names.
package app.bridge;

public final class hc_2 {
    public static void f(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
