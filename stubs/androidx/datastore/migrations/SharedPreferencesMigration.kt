// Stands in for androidx.datastore.migrations.SharedPreferencesMigration and
// SharedPreferencesView: moves keys of a SharedPreferences file into a store on its first read,
// then deletes them there (and the file once empty). An empty key set means all keys.
package androidx.datastore.migrations

import android.content.Context
import androidx.datastore.core.DataMigration

class SharedPreferencesView internal constructor(
    private val prefs: android.content.SharedPreferences,
    private val keySet: Set<String>?,
) {
    /** The values being migrated: every key, or only the chosen ones. */
    fun getAll(): Map<String, Any?> = prefs.all.filter { keySet == null || it.key in keySet }
}

class SharedPreferencesMigration<T>(
    private val context: Context,
    private val sharedPreferencesName: String,
    keysToMigrate: Set<String>,
    private val shouldRunMigration: suspend (T) -> Boolean,
    private val migrate: suspend (SharedPreferencesView, T) -> T,
) : DataMigration<T> {
    private val sharedPrefs = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    private val keySet: Set<String>? = keysToMigrate.takeIf { it.isNotEmpty() }?.toSet()

    override suspend fun shouldMigrate(currentData: T): Boolean {
        if (!shouldRunMigration(currentData)) return false
        return if (keySet == null) sharedPrefs.all.isNotEmpty() else keySet.any { sharedPrefs.contains(it) }
    }

    override suspend fun migrate(currentData: T): T = migrate(SharedPreferencesView(sharedPrefs, keySet), currentData)

    override suspend fun cleanUp() {
        val editor = sharedPrefs.edit()
        for (key in keySet ?: sharedPrefs.all.keys) editor.remove(key)
        check(editor.commit()) { "Unable to delete migrated keys from SharedPreferences." }
        if (sharedPrefs.all.isEmpty()) context.deleteSharedPreferences(sharedPreferencesName)
    }
}
