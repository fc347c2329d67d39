// Stand-in for Play services' Preconditions (R8 name a5.c0_2): g(reference) returns a non-null reference.
package a5;

public final class c0_2 {
    public static <T> T g(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
