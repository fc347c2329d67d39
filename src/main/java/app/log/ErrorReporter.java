package app.log;

/** Fails a call made in the wrong state. */
public final class ErrorReporter {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
