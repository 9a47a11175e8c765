// Stands in for androidx.datastore.core.handlers.ReplaceFileCorruptionHandler: the value that
// replaces an unreadable store file (a CorruptionHandler, s5.c_2).
package androidx.datastore.core.handlers

import androidx.datastore.core.CorruptionException

class ReplaceFileCorruptionHandler<T>(private val produceNewData: (CorruptionException) -> T) : s5.c_2 {
    fun handleCorruption(ex: CorruptionException): T = produceNewData(ex)

    override fun a(ex: CorruptionException): Any? = handleCorruption(ex)
}
