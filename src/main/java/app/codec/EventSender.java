package app.codec;

/** Where a logger sends its events. */
public interface EventSender {
    void send(ResultItem item);
}
