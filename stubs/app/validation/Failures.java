// Stand-in for a bundled library's argument check under the name the files use.
package app.validation;

public final class Failures {
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
