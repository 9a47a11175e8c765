// Stands in for the preferences migration's shouldRunMigration (KeysMigrationCheck kind 1 as
// SharedPreferencesStoreFactory spells it): run while some chosen key is not in the store yet,
// always when all keys are chosen.
package conditions

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

class KeysMigrationCheck(
    private val keysToMigrate: Set<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int,
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(prefs: Preferences): Boolean {
        if (keysToMigrate.isEmpty()) return true
        val held = prefs.asMap().keys.map { it.name }.toSet()
        return keysToMigrate.any { it !in held }
    }
}
