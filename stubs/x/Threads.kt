// Stands in for camera-pipe's Threads: the executor and the background handler that camera callbacks run on, each made on first use.
package x

import android.os.Handler
import java.util.concurrent.Executor

open class Threads(cameraHandler: () -> Handler, cameraExecutor: () -> Executor) {
    val lazyExecutor: Lazy<Executor> = lazy(cameraExecutor)
    private val handler: Lazy<Handler> = lazy(cameraHandler)

    val executor: Executor get() = lazyExecutor.value

    fun backgroundHandler(): Handler = handler.value
}
