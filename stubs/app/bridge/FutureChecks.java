// Stand-in for Guava's Preconditions.checkState (arguments the other way round) under the name the files use.
package app.bridge;

public final class FutureChecks {
    public static void checkState(Object message, boolean state) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
