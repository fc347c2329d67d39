// Stands in for Kotlin's failed-cast throw under the name the files use.
package app.failures

object TypeFailures {
    @JvmStatic
    fun fail(): Nothing = throw ClassCastException()
}
