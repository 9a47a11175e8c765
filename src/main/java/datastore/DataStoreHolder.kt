/*
 * Opens a Preferences DataStore with the holder's name. A StoreCallbacks instance supplies both
 * the corruption handler and the SharedPreferences migration. The store is then exposed along with
 * a blocking update helper.
 */
package datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking

class DataStoreHolder(context: Context, val name: String) {

    val threadLocal = ThreadLocal<Preferences.(prefs: Preferences) -> Preferences>()

    /*Handles corruption */
    @Suppress("UNCHECKED_CAST")
    private val Context.dataStore by preferencesDataStore(
        name = name,
        corruptionHandler = ReplaceFileCorruptionHandler(
            StoreCallbacks(this@DataStoreHolder, 0) as (CorruptionException) -> Preferences
        ),
        produceMigrations = StoreCallbacks(this@DataStoreHolder, 1) as (Context) -> List<DataMigration<Preferences>>
    )

    /**
     * Reading the delegate here creates the store, with both callbacks already bound to this
     * holder and its name.
     */
    val store: DataStore<Preferences> = context.dataStore

    fun update(transform: (MutablePreferences) -> Unit) {
        // runBlocking makes update hold the calling thread until edit has applied the transform
        // and saved it, so calling it on the main thread stalls the UI.
        runBlocking {
            store.edit { transform(it) }
        }
    }
}
