/*
 * Appends the number, then the suffix, to the caller's builder and returns the builder's whole
 * text.
 */
package app.text;

/** String building helpers. */
public final class Strings {
    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
