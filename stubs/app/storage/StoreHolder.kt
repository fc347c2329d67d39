// Stands in for DataStore's holder of a store under the name the files use.
package app.storage

import app.storage.impl.PreferenceStore

class StoreHolder(@JvmField val store: PreferenceStore)
