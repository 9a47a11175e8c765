// Stands in for the preferences migration's copy step (MigrationTask kind 2 as
// SharedPreferencesStoreFactory spells it): the SharedPreferences values the store lacks.
package steps

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.copyMissing
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

class MigrationTask(
    val arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int,
) : suspend (SharedPreferencesView, Preferences) -> Preferences {
    override suspend fun invoke(view: SharedPreferencesView, current: Preferences): Preferences = copyMissing(view, current)
}
