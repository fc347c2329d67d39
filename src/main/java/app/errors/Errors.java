package app.errors;

/** Fails with a message and a cause. */
public final class Errors {
    public static void failWith(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
