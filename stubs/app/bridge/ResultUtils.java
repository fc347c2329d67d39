// Stands in for Kotlin's Result.throwOnFailure and createFailure under the name the coroutine state machines use.
package app.bridge;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception of a failed kotlin.Result value; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw failed result that a continuation's invokeSuspend receives. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
