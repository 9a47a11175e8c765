// Stands in for androidx.datastore.core.DataStoreFactory under the obfuscated s5.h_2: a is
// create$default, a store over the file from produceFile with the given serializer and
// migrations. The mask says the corruption handler is left out, so an unreadable file fails the
// read.
package s5

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.FileDataStore
import java.io.File
import kotlinx.coroutines.CoroutineScope

object h_2 {
    @JvmStatic
    fun <T> a(
        serializer: p0_2,
        migrations: List<DataMigration<T>>,
        scope: CoroutineScope,
        produceFile: () -> File,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): g_2<T> = FileDataStore(produceFile, serializer, listOf(DataMigrationInitializer.getInitializer(migrations)), null, scope)
}
