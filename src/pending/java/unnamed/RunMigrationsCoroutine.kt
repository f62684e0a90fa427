/*
 * Threads data through each migration in list order and collects a cleanup for every migration
 * that applied.
 */
package unnamed

import androidx.datastore.core.DataMigration

internal suspend fun runMigrations(
    migrations: List<DataMigration<Any>>,
    cleanUps: MutableList<suspend () -> Unit>,
    initialData: Any?,
): Any? = migrations.fold(initialData) { currentData, migration ->
    if (migration.shouldMigrate(currentData)) {
        // Cleanups are queued, not run, so the caller decides when they run.
        cleanUps.add { migration.cleanUp() }
        migration.migrate(currentData)
    } else {
        currentData
    }
}
