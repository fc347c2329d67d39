// Stands in for Kotlin's string template helper under R8's name: k joins prefix, number and suffix.
package app.camera.capture;

public final class v_2 {
    public static String k(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
