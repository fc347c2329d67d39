// Stands in for AndroidX DataStore's DataMigration: what the migrations run at a store's start are.
package v1

interface DataMigration {
    fun shouldMigrate(currentData: Any?): Boolean
    fun migrate(currentData: Any?): Any?
    fun cleanUp()
}
