// Stands in for camera-pipe's log-level checks and kotlinx.coroutines' undispatched start
// under the names the files use.
package app.support

import android.util.Log
import app.coroutine.UndispatchedScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object LogLevels {
    @JvmStatic
    fun isDebug(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    @JvmStatic
    fun isWarn(): Boolean = Log.isLoggable("CXCP", Log.WARN)
}

object CoroutineStarts {
    /** Runs the block on the current thread in the scope's context; its value, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun startUndispatched(scope: UndispatchedScope, alwaysUndispatched: Boolean, receiver: Any?, block: suspend (Any?) -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(receiver, scope.continuation)
}
