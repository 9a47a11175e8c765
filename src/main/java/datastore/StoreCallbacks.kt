/*
 * A single callable plays one of two DataStore callback roles for a holder, selected by i.
 * DataStoreHolder casts it to each function type it needs.
 */
package datastore

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences

// i == 0: corruption handler returning empty preferences; otherwise: migrations for the store
class StoreCallbacks(val holder: DataStoreHolder, val i: Int) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return when(i){
            0 -> {
                val ce = it as CorruptionException
                Log.w(DataStoreHolder::class.simpleName, "CorruptionException in ${holder.name} DataStore running in process ${Process.myPid()}", ce)
                // Returning empty preferences lets the replace handler overwrite the corrupt file,
                // so every stored value is lost.
                emptyPreferences()
            }
            else -> {
                val context: Context = it as Context
                // Moves the SharedPreferences file that has the holder's name into this store when
                // the store first loads.
                listOf(SharedPreferencesMigration(context, holder.name))
            }
        }
    }

}
