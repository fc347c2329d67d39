// Stands in for Kotlin's collection-builder check: a rejected element fails with the message and the element.
package data;

public final class Assertions {
    public static void fail(Object element, String message) {
        throw new IllegalArgumentException(message + element);
    }
}
