// Stands in for Kotlin's error(message + value) under the name the files use.
package app.messages

object MessageErrors {
    @JvmStatic
    fun failWith(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}
