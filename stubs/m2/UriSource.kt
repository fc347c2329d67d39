// Stands in for a plugin's URI source: the handler that suspend-handles each URI.
package m2

import android.net.Uri
import kotlin.coroutines.Continuation

class UriSource(val handler: Handler) {
    fun interface Handler {
        fun handle(uri: Uri, continuation: Continuation<Any?>): Any?
    }
}
