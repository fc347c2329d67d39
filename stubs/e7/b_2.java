// Stands in for androidx.concurrent's CallbackToFutureAdapter.getFuture under R8's names.
package e7;

import app.completer.Completer;
import com.google.common.util.concurrent.ListenableFuture;

public final class b_2 {
    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    public static ListenableFuture a(Resolver resolver) {
        Completer completer = new Completer();
        // The tag this returns is ignored here, unlike androidx.
        resolver.attachCompleter(completer);
        return completer.future;
    }
}
