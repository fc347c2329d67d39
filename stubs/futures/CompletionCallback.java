// Stand-in for CameraX's FutureCallback: told when a future succeeds or fails.
package futures;

public interface CompletionCallback {
    void onSuccess(Object result);

    void closeUnchecked(Throwable t);
}
