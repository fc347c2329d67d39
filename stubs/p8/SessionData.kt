// Stands in for firebase-sessions' session data and details.
package p8

class SessionDetails(val sessionId: String)

class SessionData(val sessionDetails: SessionDetails, val backgroundTime: Any?, val processDataMap: Any?) {
    companion object {
        /** Kotlin's copy with defaults: a set mask bit keeps that field of data. */
        @JvmStatic
        fun copyWithDefaults(data: SessionData, details: SessionDetails?, backgroundTime: Any?, processDataMap: Any?, mask: Int) =
            SessionData(if (mask and 1 != 0) data.sessionDetails else details!!,
                if (mask and 2 != 0) data.backgroundTime else backgroundTime,
                if (mask and 4 != 0) data.processDataMap else processDataMap)
    }
}
