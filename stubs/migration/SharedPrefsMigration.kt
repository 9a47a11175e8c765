// SharedPreferencesStoreFactory's spellings of the core SharedPreferences migration and of its
// "all keys" key set (the stand-in is androidx.datastore.migrations.SharedPreferencesMigration).
package migration

import androidx.datastore.preferences.core.Preferences

typealias SharedPrefsMigration = androidx.datastore.migrations.SharedPreferencesMigration<Preferences>

object MigrationKeys {
    /** Empty: every key of the file is migrated. */
    val DEFAULT: Set<String> = emptySet()
}
