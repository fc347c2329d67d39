// Stand-in for a bundled library's static helpers (R8 name a8.c_2): b() fails a cast; r(message) throws IllegalArgumentException (Kotlin's require).
package a8;

public final class c_2 {
    public static void b() {
        throw new ClassCastException();
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }
}
