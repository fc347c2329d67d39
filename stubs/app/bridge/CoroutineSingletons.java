// Stands in for Kotlin's CoroutineSingletons (internal to the stdlib): the real COROUTINE_SUSPENDED marker.
package app.bridge;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
