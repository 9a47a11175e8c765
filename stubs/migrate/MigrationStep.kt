// Stands in for the init task DataStore makes of a store's migrations (DataMigrationInitializer,
// MigrationStep kind 29 as DataStoreDelegate spells it): migrate, store, then clean up.
package migrate

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

class MigrationStep(
    val kind: Int,
    migrations: List<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (InitializerApi<Preferences>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val initializer = DataMigrationInitializer.getInitializer(migrations as List<DataMigration<Preferences>>)

    override suspend fun invoke(api: InitializerApi<Preferences>) = initializer(api)
}
