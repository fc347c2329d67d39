package app.callbacks;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;

/** Owns the main-thread scope of the core's callbacks; the core's answer completes result there. */
public class ScopeHolder {
    public CoroutineScope scope;
    public final CompletableDeferred<String> result = CompletableDeferredKt.CompletableDeferred(null);
}
