/*
 * Index and null checks: the index check goes through IndexChecks to Guava, and the null check
 * throws NullPointerException carrying the given message.
 */
package app.bridge;

/** Argument checks. */
public final class Preconditions {
    public static int checkElementIndex(int index, int size) {
        return IndexChecks.checkElementIndex(index, size);
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
