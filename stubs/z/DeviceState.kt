// Stands in for camera-pipe's opened device state: the feature combination support checker, when the device has one.
package z

import kotlin.coroutines.Continuation

class DeviceState(val supportChecker: SupportChecker?) {
    /** Tells whether a session config is supported; returns a u.QueryResult or COROUTINE_SUSPENDED. */
    fun interface SupportChecker {
        fun checkSupport(config: Any?, continuation: Continuation<Any?>): Any?
    }
}
