// Stand-in for CameraX's Futures.propagate under the name the files use: the completer ends as the future ends.
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.completer.Completer;

public final class FutureUtils {
    public static void propagate(boolean cancelBack, ListenableFuture future, Completer completer, Executor executor) {
        if (cancelBack) {
            completer.future.addListener(() -> {
                if (completer.future.isCancelled()) {
                    future.cancel(true);
                }
            }, executor);
        }
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (CancellationException e) {
                completer.future.cancel(false);
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
    }
}
