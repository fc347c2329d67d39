// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under the name the files use: completes a settable future once.
package app.completer;

import com.google.common.util.concurrent.SettableFuture;

public final class Completer implements futures.ResultSink {
    public final SettableFuture<Object> future = SettableFuture.create();

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable error) {
        return future.setException(error);
    }

    @Override
    public boolean succeed(Object value) {
        return set(value);
    }

    @Override
    public boolean fail(Throwable error) {
        return setException(error);
    }

    @Override
    public boolean cancel() {
        return future.cancel(false);
    }
}
