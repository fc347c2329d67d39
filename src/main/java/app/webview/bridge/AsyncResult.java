/*
 * Splits a raw result object at construction into the object itself, its success value, the
 * exception from ra.i_2.a and a failure flag; resumeWithValue wraps a value in ra.i_2 and passes
 * it to a one-argument function.
 */
package app.webview.bridge;

public final class AsyncResult {
    public final Object value;
    public final Object successValue;
    public final Throwable exception;
    public final boolean isFailure;

    public AsyncResult(Object obj) {
        this.value = obj;
        // A kotlin.Result.Failure value marks a failure; successValue is then null.
        boolean failure = obj instanceof kotlin.Result.Failure;
        this.successValue = failure ? null : obj;
        this.exception = ra.i_2.a(obj);
        this.isFailure = failure;
    }

    public static final void resumeWithValue(db.l_2 function1, Object obj) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function1, 1);
        function1.g(new ra.i_2(obj));
    }
}
