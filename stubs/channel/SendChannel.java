// Stands in for kotlinx.coroutines' channel types, as the values a channel-handling collector sorts.
package channel;

public interface SendChannel {
    /** Sends without waiting: anything but a ClosedResult means the element went in. */
    Object trySend(Object element);
}
