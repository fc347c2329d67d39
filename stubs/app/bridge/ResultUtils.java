// Stands in for Kotlin's Result.throwOnFailure under the name the coroutine state machines use.
package app.bridge;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception of a failed kotlin.Result value; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
