// Stands in for AndroidX DataStore's edit transform (Preferences are a name-to-value map here): the current preferences
// are copied into MutablePreferences (z1.b_2), the caller's block changes them, and the copy becomes the new value.
package app.callbacks

class EditTransform(val block: (Any?) -> Any?, val completion: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        val mutable = z1.b_2()
        mutable.values.putAll(preferences as Map<String, Any?>)
        block(mutable)
        return HashMap(mutable.values)
    }
}
