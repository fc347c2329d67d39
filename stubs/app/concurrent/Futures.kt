// Stands in for CameraX's future utilities (non-cancelling wrap, ListFuture over several futures) under the names the
// files use; the work goes to Guava's Futures.
package app.concurrent

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object FutureUtils {
    /** The future's outcome; cancelling the wrapper leaves the future itself running. */
    @JvmStatic
    fun wrap(future: ListenableFuture<*>): ListenableFuture<*> = Futures.nonCancellationPropagating(future)
}

/** All the futures' values in order: the first failure fails it, or with allMustSucceed false a failed one gives null. */
class ListFuture(futures: List<Any?>, allMustSucceed: Boolean, executor: Executor) : ListenableFuture<List<Any?>> by (
    (futures as List<ListenableFuture<Any?>>).let { if (allMustSucceed) Futures.allAsList(it) else Futures.successfulAsList(it) })
