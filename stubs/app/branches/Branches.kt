// Stands in for Kotlin's NoWhenBranchMatchedException throw under the name the files use.
package app.branches

object Branches {
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
