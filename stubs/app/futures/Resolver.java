// Stands in for androidx.concurrent's CallbackToFutureAdapter.Resolver: starts the work that completes the completer, and names it.
package app.futures;

import app.completer.Completer;

public interface Resolver {
    Object execute(Completer completer);
}
