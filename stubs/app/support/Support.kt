// Stands in for camera-pipe's log-level checks, Guava's direct executor and kotlinx.coroutines' undispatched start
// under the names the files use.
package app.support

import android.util.Log
import app.coroutine.UndispatchedScope
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object LogLevels {
    @JvmStatic
    fun isDebug(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    @JvmStatic
    fun isWarn(): Boolean = Log.isLoggable("CXCP", Log.WARN)
}

object DirectExecutors {
    @JvmStatic
    fun get(): Executor = app.bridge.DirectExecutors.instance()
}

object CoroutineStarts {
    /** Runs the block on the current thread in the scope's context; its value, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun startUndispatched(scope: UndispatchedScope, alwaysUndispatched: Boolean, receiver: Any?, block: suspend (Any?) -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, scope.continuation)
}
