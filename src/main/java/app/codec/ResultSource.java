/*
 * Interface with a single method, getSource, that returns a ResultItem.
 */
package app.codec;

public interface ResultSource {
    ResultItem getSource();
}
