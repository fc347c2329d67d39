// Stands in for Kotlin's error(message) under R8's name: k throws IllegalStateException.
package v1;

public final class c0_2 {
    public static void k(String message) {
        throw new IllegalStateException(message);
    }
}
