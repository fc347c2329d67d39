// Stands in for DataStore's store (its data flow and a read of the current value) under the name the files use.
package app.storage.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class PreferenceStore(@JvmField val data: Flow<Any?>) {
    fun read(continuation: Continuation<Any?>): Any? = suspend { data.first() }.startCoroutineUninterceptedOrReturn(continuation)
}
