// Stands in for androidx.work.Data.fromByteArray as DbQueryFunction spells it: the workspec
// table's input/output blob decoded by the Data stand-in.
package factory

import androidx.work.Data

object SequenceFactory {
    @JvmStatic
    fun fromByteArray(bytes: ByteArray): Data = Data.fromByteArray(bytes)
}
