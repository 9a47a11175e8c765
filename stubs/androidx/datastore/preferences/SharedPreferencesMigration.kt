// Stands in for androidx.datastore.preferences.SharedPreferencesMigration(context, name): the
// core SharedPreferences migration for a preferences store, moving every key whose value the
// store does not hold yet.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences

class SharedPreferencesMigration(
    context: Context,
    sharedPreferencesName: String,
) : DataMigration<Preferences> by androidx.datastore.migrations.SharedPreferencesMigration(
    context,
    sharedPreferencesName,
    emptySet(),
    { true },
    ::copyMissing,
)

/** The values the store does not hold yet, copied over (a value already stored wins). */
internal fun copyMissing(view: SharedPreferencesView, current: Preferences): Preferences {
    val held = current.asMap().keys.map { it.name }.toSet()
    val prefs = current.toMutablePreferences()
    for ((key, value) in view.getAll()) {
        if (key in held || value == null) continue
        @Suppress("UNCHECKED_CAST")
        when (value) {
            is Set<*> -> prefs[Preferences.Key<Set<String>>(key)] = (value as Set<String>).toSet()
            else -> prefs[Preferences.Key<Any>(key)] = value
        }
    }
    return prefs.toPreferences()
}
