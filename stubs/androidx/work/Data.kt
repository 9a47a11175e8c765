// Stands in for androidx.work.Data (work-runtime): the key-value map handed to a worker as input and
// reported back as its output, and its decoding from the workspec table's input/output blobs.
package androidx.work

import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

class Data(values: Map<String, Any?>) {
    val keyValueMap: Map<String, Any?> = LinkedHashMap(values)

    /** The values under the shrunk build's name (UpdateResultHandler reads KEY_OUTPUT from it). */
    val a: Map<String, Any?>
        get() = keyValueMap

    override fun equals(other: Any?) = other is Data && other.keyValueMap == keyValueMap

    override fun hashCode() = keyValueMap.hashCode()

    override fun toString() = "Data $keyValueMap"

    companion object {
        @JvmField
        val EMPTY = Data(emptyMap())

        /**
         * The blob as an object stream: the entry count, then each key and its value. A row
         * written without data holds an empty blob, which reads as no entries.
         */
        @JvmStatic
        fun fromByteArray(bytes: ByteArray): Data {
            if (bytes.isEmpty()) return EMPTY
            val values = LinkedHashMap<String, Any?>()
            ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
                repeat(input.readInt()) { values[input.readUTF()] = input.readObject() }
            }
            return Data(values)
        }
    }
}
