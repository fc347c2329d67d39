// Stand-in for the compiler's string-concatenation helper: prefix, number, suffix.
package common;

public final class Strings {
    private Strings() {
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
