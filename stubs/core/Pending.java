// Stand-in for CameraX camera-pipe's pending close (not served): the deferred completed when it is done.
package core;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class Pending {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
}
