package app.codec;

/**
 * Contract for types that report how many items they hold, as an int.
 */
public interface Countable {
    int count();
}
