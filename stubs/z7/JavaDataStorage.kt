// Stands in for firebase-common's JavaDataStorage: blocking edits of a preferences DataStore, refused inside another edit.
package z7

import app.coroutine.MultiStepCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import v1.SingleProcessStore

class JavaDataStorage(val dataStore: SingleProcessStore) {
    val editInProgress = ThreadLocal<Boolean>()

    /** Changes the preferences with transform and returns them as edited. */
    @Suppress("UNCHECKED_CAST")
    fun editSync(transform: (Any?) -> Any?): Any? =
        runBlocking(block = MultiStepCoroutine(this, transform, null, 24) as suspend CoroutineScope.() -> Any?)
}
