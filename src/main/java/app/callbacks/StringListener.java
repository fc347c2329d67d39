package app.callbacks;

/**
 * Told each string it is given.
 */
public interface StringListener {
    void accept(String value);
}
