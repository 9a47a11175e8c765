// Stands in for androidx.datastore.preferences.core.PreferenceDataStoreFactory: a preferences
// store over a file whose name ends in .preferences_pb.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.DataStore
import androidx.datastore.core.FileDataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object PreferenceDataStoreFactory {
    fun create(
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
        migrations: List<DataMigration<Preferences>> = listOf(),
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile: () -> File,
    ): DataStore<Preferences> = w5.c_2(
        FileDataStore(
            w5.d_2(0, produceFile),
            PreferencesSerializer,
            listOf(DataMigrationInitializer.getInitializer(migrations)),
            corruptionHandler?.let { handler -> { e -> handler.handleCorruption(e) } },
            scope,
        )
    )
}
