// Stands in for AndroidX DataStore's DataMigrationInitializer.runMigrations: the migrations that apply change the data
// in list order in one update, then each of them cleans up (the first failure is rethrown after all).
package app.codec

import v1.DataMigration
import v1.InitializerApi
import kotlin.coroutines.Continuation

object MigrationRunner {
    @JvmStatic
    fun runMigrations(migrations: List<*>, api: InitializerApi, continuation: Continuation<Any?>): Any? {
        val applied = ArrayList<DataMigration>()
        api.updateData { start ->
            migrations.fold(start) { data, migration ->
                migration as DataMigration
                if (migration.shouldMigrate(data)) migration.migrate(data).also { applied.add(migration) } else data
            }
        }
        var failure: Throwable? = null
        for (migration in applied) {
            try {
                migration.cleanUp()
            } catch (e: Throwable) {
                if (failure == null) failure = e
            }
        }
        failure?.let { throw it }
        return Unit
    }
}
