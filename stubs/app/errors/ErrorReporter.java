// Stand-in for a bundled library's state check under the name the files use.
package app.errors;

public final class ErrorReporter {
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
