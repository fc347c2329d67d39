// Stands in for Guava's index check failure as the shaded list iterator reports it.
package errors;

public final class ExceptionHelper {
    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
