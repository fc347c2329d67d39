package app.dispatch;

/**
 * Completion callback with one path for a result value and a separate path for a failure.
 */
public interface ResultCallback {
    void onResult(Object result);

    void onError(Exception error);
}
