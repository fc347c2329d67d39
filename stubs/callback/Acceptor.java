// Stands in for androidx.core's Consumer: takes each value handed to it.
package callback;

public interface Acceptor {
    void accept(Object value);
}
