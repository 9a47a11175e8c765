/*
 * Builds a migration that moves values from a named SharedPreferences file into a store, with a
 * check built on the shared keysToMigrate set deciding which keys move.
 */
package datastore2

import android.content.Context
import conditions.KeysMigrationCheck
import migration.MigrationKeys
import migration.SharedPrefsMigration
import steps.MigrationTask
import java.util.LinkedHashSet

object SharedPreferencesStoreFactory {
    /**
     * The same insertion-ordered set instance is passed to every migration this object builds.
     */
    val keysToMigrate: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Builds the shared preferences migration for [sharedPreferencesName].
     */
    fun createSharedPreferencesDataStore(
        context: Context,
        sharedPreferencesName: String
    ): SharedPrefsMigration {
        val keysCheck = KeysMigrationCheck(keysToMigrate, null, 1)
        val migrationTask = MigrationTask(3, null, 2)
        return SharedPrefsMigration(
            context,
            sharedPreferencesName,
            MigrationKeys.DEFAULT,
            keysCheck,
            migrationTask
        )
    }

}
