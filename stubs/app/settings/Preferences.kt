// Stands in for DataStore's preferences repository and its snapshot under the names the files use.
package app.settings

import app.storage.impl.PreferenceStore

class PreferencesRepository(@JvmField val store: PreferenceStore)
