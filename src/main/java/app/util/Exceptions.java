/*
 * Throws a RuntimeException as it is; wraps any other throwable, Errors included, in a new one.
 */
package app.util;

/** Rethrows a throwable unchecked. */
public final class Exceptions {
    public static void rethrow(Throwable throwable) {
        throw throwable instanceof RuntimeException ? (RuntimeException) throwable : new RuntimeException(throwable);
    }
}
