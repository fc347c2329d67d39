// Stands in for firebase-sessions' FirebaseSessions, whose start-up runs when it is made, and the pieces it reads: the
// app, its settings (local override, remote) and the background state listeners.
package p8

import app.coroutine.MultiStepCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import s8.RemoteSettings

class FirebaseSessions(val firebaseApp: App, val settings: Settings, backgroundContext: CoroutineContext) {
    /** The start-up runs on the background context. */
    @Suppress("UNCHECKED_CAST")
    val startUp = CoroutineScope(backgroundContext).launch(block = MultiStepCoroutine(this, null, null, 5) as suspend CoroutineScope.() -> Unit)

    class App {
        var deleted = false
        val backgroundStateChangeListeners = ArrayList<Any>()

        fun checkNotDeleted() = check(!deleted) { "FirebaseApp was deleted" }
    }

    /** A settings layer; null when it has no opinion. */
    class Layer(var enabled: Boolean?) {
        fun sessionEnabled(): Boolean? = enabled
    }

    class Settings(val localOverrideSettings: Layer, val remoteSettings: RemoteSettings) {
        fun updateSettings(continuation: Continuation<Any?>): Any? = remoteSettings.updateSettings(continuation)
    }
}
