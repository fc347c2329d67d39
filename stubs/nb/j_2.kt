// Stands in for kotlinx.coroutines' CancellableContinuation under R8's names (m is cancel); the work goes to the served one.
package nb

import kotlinx.coroutines.CancellableContinuation

class j_2(val continuation: CancellableContinuation<Any?>) {
    fun m(cause: Throwable?) {
        continuation.cancel(cause)
    }

    fun resumeWith(result: Result<Any?>) {
        continuation.resumeWith(result)
    }

    @JvmName("resumeWithValue")
    fun resumeWith(value: Any?) {
        continuation.resumeWith(Result.success(value))
    }
}
