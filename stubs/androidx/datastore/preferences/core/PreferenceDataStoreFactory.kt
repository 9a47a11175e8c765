// Stands in for androidx.datastore.preferences.core.PreferenceDataStoreFactory: a preferences
// store over a file whose name ends in .preferences_pb.
package androidx.datastore.preferences.core

import androidx.datastore.core.DataMigration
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
    ): DataStore<Preferences> = FileDataStore(
        {
            produceFile().also {
                check(it.extension == PreferencesSerializer.fileExtension) {
                    "File extension for file: $it does not match required extension for Preferences file: ${PreferencesSerializer.fileExtension}"
                }
            }
        },
        PreferencesSerializer,
        migrations,
        corruptionHandler?.let { handler -> { e -> handler.handleCorruption(e) } },
        scope,
    )
}
