// Stands in for AndroidX DataStore's Preferences edit: the edit transform goes through the store's updateData.
package app.codec

import app.callbacks.EditTransform
import v1.SingleProcessStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PreferencesEditor {
    @JvmStatic
    fun edit(dataStore: SingleProcessStore, transform: EditTransform, continuation: Continuation<Any?>): Any? =
        suspend { dataStore.updateData(transform) }.startCoroutineUninterceptedOrReturn(continuation)
}
