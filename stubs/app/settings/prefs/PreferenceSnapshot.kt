// Stands in for DataStore's Preferences snapshot under the name the files use.
package app.settings.prefs

class PreferenceSnapshot(private val values: Map<Any?, Any?>) {
    fun asMap(): Map<Any?, Any?> = values.toMap()
}
