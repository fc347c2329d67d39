// Stands in for firebase-sessions' cached session configs.
package s8

data class SessionConfigs(val sessionsEnabled: Boolean?, val samplingRate: Double?, val sessionTimeoutSeconds: Int?,
                          val cacheDuration: Int?, val cacheUpdatedTime: Long?)
