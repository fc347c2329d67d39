// Stands in for firebase-sessions' remote settings: the cache that the fetched configs are stored in.
package s8

import kotlin.coroutines.Continuation

class RemoteSettings(val settingsCache: Cache) {
    class Cache {
        var configs: SessionConfigs? = null

        fun updateConfigs(configs: SessionConfigs, continuation: Continuation<Any?>): Any? {
            this.configs = configs
            return Unit
        }
    }

    companion object {
        @JvmStatic
        val defaultCacheDuration = 24 * 60 * 60
    }
}
