// Stands in for androidx.concurrent's CallbackToFutureAdapter.getFuture: the future that the resolver's completer completes.
package app.support;

import com.google.common.util.concurrent.ListenableFuture;

import app.completer.Completer;
import app.futures.Resolver;

public final class CallbackFutures {
    public static ListenableFuture<Object> create(Resolver resolver) {
        Completer completer = new Completer();
        try {
            resolver.execute(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
