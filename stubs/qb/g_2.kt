// Stands in for the shrunk build's merged class qb.g_2, as far as its callers reach it: I is
// WorkManager's Data.fromByteArray (work-runtime).
package qb

import androidx.work.Data

object g_2 {
    @JvmStatic
    fun I(bytes: ByteArray): Data = Data.fromByteArray(bytes)
}
