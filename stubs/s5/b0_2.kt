// Stands in for androidx.datastore.core.DataStoreImpl (obfuscated s5.b0_2): a store over a
// FileStorage that runs its init tasks before the first read and replaces an unreadable file with
// the corruption handler's value.
package s5

import androidx.datastore.core.FileDataStore
import androidx.datastore.core.InitializerApi
import kotlinx.coroutines.CoroutineScope

class b0_2<T>(
    storage: f0_2,
    initTasks: List<suspend (api: InitializerApi<T>) -> Unit>,
    corruptionHandler: c_2,
    scope: CoroutineScope,
) : g_2<T> by FileDataStore<T>(
    storage.produceFile,
    storage.serializer,
    initTasks,
    { e ->
        @Suppress("UNCHECKED_CAST")
        corruptionHandler.a(e) as T
    },
    scope,
)
