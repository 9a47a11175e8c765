// Stands in for androidx.datastore.preferences.core.PreferenceDataStore (obfuscated w5.c_2): the
// preferences view of a store, whose updates hand out frozen preferences.
package w5

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import s5.g_2

class c_2(private val delegate: g_2<Preferences>) : g_2<Preferences> {
    override val data: Flow<Preferences> get() = delegate.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        delegate.updateData { current ->
            val next = transform(current)
            (next as? b_2)?.freeze()
            next
        }
}
