/*
 * Wraps a Callable as a FutureTask with a non-blocking success check and a result getter that
 * rethrows failure unchecked.
 */
package async;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/** A background task whose result is read once it has succeeded. */
public final class PendingTask extends FutureTask {
    public PendingTask(Callable callable) {
        super(callable);
    }

    public boolean isSuccessful() {
        // Checking isCancelled first matters: get on a cancelled task throws
        // CancellationException, which the catch below does not handle.
        if (!isDone() || isCancelled()) {
            return false;
        }
        try {
            get();
            return true;
        } catch (ExecutionException | InterruptedException e) {
            return false;
        }
    }

    public Object getResult() {
        try {
            return get();
        } catch (ExecutionException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
