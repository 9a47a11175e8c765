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
) {
    /**
     * DataStoreImpl's parts as the shrunk code reads them (coroutine/dispatch/SuspendBody kinds 21
     * and 22): c its scope, h its cached read state, l its write actor. FileDataStore keeps its own
     * state and queue, so h and l are not built.
     */
    @JvmField
    val c: CoroutineScope = scope

    val h: StateCache
        get() = throw UnsupportedOperationException("The DataStore stand-in keeps its state inside FileDataStore")

    val l: Actor
        get() = throw UnsupportedOperationException("The DataStore stand-in writes without an actor")

    abstract class StateCache {
        abstract val b: Any?

        abstract fun u(): Any?
    }

    abstract class Actor {
        abstract val b: Any?
        abstract val d: Any?
        abstract val e: Any?
    }
}
