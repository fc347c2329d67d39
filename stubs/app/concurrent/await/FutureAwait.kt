// Stands in for kotlinx-coroutines-guava's ListenableFuture.await under the name the files use.
package app.concurrent.await

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

object FutureAwait {
    /** The future's value, or COROUTINE_SUSPENDED until it is done; its failure is rethrown. */
    @JvmStatic
    fun await(future: ListenableFuture<*>, continuation: Continuation<Any?>): Any? = suspend {
        suspendCancellableCoroutine<Any?> { waiting ->
            future.addListener({
                try {
                    waiting.resumeWith(Result.success(future.get()))
                } catch (e: ExecutionException) {
                    waiting.resumeWith(Result.failure(e.cause ?: e))
                } catch (e: Exception) {
                    waiting.resumeWith(Result.failure(e))
                }
            }, Runnable::run)
            waiting.invokeOnCancellation { future.cancel(false) }
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
