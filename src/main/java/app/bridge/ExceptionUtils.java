package app.bridge;

/** Adds a suppressed exception to a cause. */
public final class ExceptionUtils {
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
