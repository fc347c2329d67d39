// Stands in for Kotlin's Unit under the name the hand-written state machines use.
package app.core

class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
