package app.codec;

/** Where a logger sends its events. */
public interface TaskConfig {
    void send(ResultItem item);
}
