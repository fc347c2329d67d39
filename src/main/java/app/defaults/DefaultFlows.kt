package app.defaults

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Flows of fixed default values. */
object DefaultFlows {
    /** The device is not idle unless told otherwise. */
    @JvmField
    val idle: Flow<Any?> = flowOf(false)
}
