package app.dispatch;

/**
 * Completion callback with one path for a result value and a separate path for a failure.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Exception error);

    /** The result path under the name the method handlers call. */
    default void onResult(Object result) {
        onSuccess(result);
    }
}
