// Stands in for androidx.datastore.core.DataStore (obfuscated s5.g_2, the name most callers use;
// androidx.datastore.core.DataStore is an alias of it): the current value as a flow, and atomic
// read-modify-write updates. a is updateData under its obfuscated name.
package s5

import kotlinx.coroutines.flow.Flow

interface g_2<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T

    suspend fun a(transform: suspend (t: T) -> T): T = updateData(transform)
}
