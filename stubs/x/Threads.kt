// Stands in for camera-pipe's Threads: the executor and the background handler that camera callbacks run on.
package x

import android.os.Handler
import java.util.concurrent.Executor

class Threads(val executor: Executor, private val handler: Handler) {
    val lazyExecutor: Lazy<Executor> = lazy { executor }

    fun backgroundHandler(): Handler = handler
}
