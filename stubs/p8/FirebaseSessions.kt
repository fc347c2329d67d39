// Stands in for firebase-sessions' FirebaseSessions and the pieces its start-up reads: the app, its settings layers
// (local override, remote) and the background state listeners (the Firebase servers are not reached).
package p8

import kotlin.coroutines.Continuation

class FirebaseSessions(val firebaseApp: App, val settings: Settings) {
    class App {
        var deleted = false
        val backgroundStateChangeListeners = ArrayList<Any>()

        fun checkNotDeleted() = check(!deleted) { "FirebaseApp was deleted" }
    }

    /** A settings layer; null when it has no opinion. */
    class Layer(var enabled: Boolean?) {
        fun sessionEnabled(): Boolean? = enabled
    }

    class Settings(val localOverrideSettings: Layer, val remoteSettings: Layer) {
        fun updateSettings(continuation: Continuation<Any?>): Any? = Unit
    }
}
