// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer as the future's outcome: value, failure or cancellation.
package futures;

public interface ResultSink {
    boolean succeed(Object value);

    boolean fail(Throwable error);

    boolean cancel();
}
