/*
 * Wraps one DataStore migration; run() suspends to perform only its cleanUp.
 */
package unnamed

import androidx.datastore.core.DataMigration

class MigrationStepCoroutine(
    val migration: DataMigration<Any>
) {

    suspend fun run()= migration.cleanUp()
}
