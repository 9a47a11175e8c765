/*
 * Lazily builds one preferences store per delegate and returns that same instance on every later
 * read. The first getValue call does the setup under a lock. It takes the application context,
 * asks produceMigrations for the migration list, and combines file production, storage, the
 * corruption handler and the scope into a StoreCore before caching the wrapped result.
 */
package datastore2

import android.content.Context
import callbacks.SelectorCallback
import kotlinx.coroutines.CoroutineScope
import migrate.MigrationStep
import node.ContextCallback
import prefs.PrefsSerializer
import prefs.PrefsStore
import prefs.ProduceFileAction
import store.CorruptionCallback
import store.StorageConfig
import store.StoreCore
import kotlin.reflect.KProperty

class DataStoreDelegate(
    val name: String,
    private val corruptionHandler: CorruptionCallback?,
    private val produceMigrations: (Context) -> List<Any?>,
    private val scope: CoroutineScope
) {
    private val lock = Any()

    /**
     * Marked volatile so the unlocked read in getValue sees a store published by another thread.
     */
    @Volatile
    private var cachedDataStore: PrefsStore? = null

    /**
     * Gets the instance of the DataStore.
     *
     * @param thisRef must be an instance of [Context]
     * @param property not used
     */
    fun getValue(thisRef: Any, property: KProperty<*>): PrefsStore {
        val context = thisRef as Context
        // Double-checked: once a store is cached the lock is skipped, and the second null check
        // stops two racing first callers from each building a store.
        return cachedDataStore ?: synchronized(lock) {
            if (cachedDataStore == null) {
                val applicationContext = context.applicationContext
                val migrations = produceMigrations(applicationContext)

                val produceFile = ContextCallback(12, applicationContext, this)
                val storage = StorageConfig(PrefsSerializer.INSTANCE, ProduceFileAction(0, produceFile))
                val handler: CorruptionCallback = corruptionHandler ?: SelectorCallback(24)
                val store = StoreCore(
                    storage,
                    listOf(MigrationStep(29, migrations, null)),
                    handler,
                    scope
                )
                cachedDataStore = PrefsStore(PrefsStore(store))
            }
            return@synchronized cachedDataStore!!
        }
    }
}
