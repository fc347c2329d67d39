// Stands in for firebase-sessions' remote settings: fetched from the settings endpoint (a setting, not Firebase's
// server) through app.background.CoroutineTask, parsed into the cache, whose sessions switch is read.
package s8

import android.util.Log
import app.background.CoroutineTask
import app.coroutine.MultiStepCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import net.Endpoint

class RemoteSettings(val settingsCache: Cache, val endpoint: Endpoint, val headers: Map<String, String>) {
    class Cache {
        var configs: SessionConfigs? = null

        fun updateConfigs(configs: SessionConfigs, continuation: Continuation<Any?>): Any? {
            this.configs = configs
            return Unit
        }
    }

    fun sessionEnabled(): Boolean? = settingsCache.configs?.sessionsEnabled

    /** Fetches the settings and stores them; a failed fetch is logged and keeps the cache. */
    fun updateSettings(continuation: Continuation<Any?>): Any? {
        val onError: suspend (String) -> Unit = { Log.e("FirebaseSessions", "Error failing to fetch the remote configs: $it") }
        val task = CoroutineTask(endpoint, headers, MultiStepCoroutine(this, null, 12), onError, 4)
        return suspend { task.run() }.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        @JvmStatic
        val defaultCacheDuration = 24 * 60 * 60
    }
}
