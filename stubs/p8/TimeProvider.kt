// Stands in for firebase-sessions' time provider.
package p8

object TimeProvider {
    class Time(val ms: Long)

    @JvmStatic
    fun currentTime() = Time(System.currentTimeMillis())
}
