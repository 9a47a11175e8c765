// Stands in for androidx.datastore.preferences.SharedPreferencesMigration: moves the values of a
// SharedPreferences file into the preferences store the first time the store is read (a value the
// store already holds wins), then deletes them from the SharedPreferences file.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

class SharedPreferencesMigration(
    private val context: Context,
    private val sharedPreferencesName: String,
) : DataMigration<Preferences> {
    private val sharedPrefs = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    override suspend fun shouldMigrate(currentData: Preferences): Boolean = sharedPrefs.all.isNotEmpty()

    override suspend fun migrate(currentData: Preferences): Preferences {
        val current = currentData.asMap().keys.map { it.name }.toSet()
        val prefs = currentData.toMutablePreferences()
        for ((key, value) in sharedPrefs.all) {
            if (key in current || value == null) continue
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is Set<*> -> prefs[Preferences.Key<Set<String>>(key)] = (value as Set<String>).toSet()
                else -> prefs[Preferences.Key<Any>(key)] = value
            }
        }
        return prefs.toPreferences()
    }

    override suspend fun cleanUp() {
        val editor = sharedPrefs.edit()
        for (key in sharedPrefs.all.keys) editor.remove(key)
        check(editor.commit()) { "Unable to delete migrated keys from SharedPreferences." }
        if (sharedPrefs.all.isEmpty()) context.deleteSharedPreferences(sharedPreferencesName)
    }
}
