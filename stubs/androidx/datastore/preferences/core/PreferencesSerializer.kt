// Part of the DataStore stand-in: how a preferences store file holds its map. Each entry is the
// key's name, a type tag and the value; a file that does not parse is a CorruptionException.
package androidx.datastore.preferences.core

import androidx.datastore.core.CorruptionException
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation

object PreferencesSerializer : s5.p0_2 {
    const val fileExtension = "preferences_pb"

    override fun getDefaultValue(): Any = emptyPreferences()

    /**
     * Reads and writes a DataInput layout (an entry count, then per entry the name, a tag byte and
     * the value), not the protocol buffer format of the library's serializer.
     */
    override fun readFrom(input: InputStream, continuation: Continuation<*>): Any {
        val prefs = MutablePreferences(startFrozen = false)
        try {
            val data = DataInputStream(input)
            repeat(data.readInt()) {
                val key = Preferences.Key<Any>(data.readUTF())
                val value: Any = when (val tag = data.readByte().toInt()) {
                    0 -> data.readBoolean()
                    1 -> data.readInt()
                    2 -> data.readLong()
                    3 -> data.readFloat()
                    4 -> data.readDouble()
                    5 -> data.readUTF()
                    6 -> List(data.readInt()) { data.readUTF() }.toSet()
                    7 -> ByteArray(data.readInt()).also { data.readFully(it) }
                    else -> throw CorruptionException("Unknown value type $tag")
                }
                prefs.putUnchecked(key, value)
            }
        } catch (e: IOException) {
            if (e is CorruptionException) throw e
            throw CorruptionException("Unable to parse preferences proto.", e)
        }
        prefs.freeze()
        return prefs
    }

    override fun writeTo(t: Any?, output: OutputStream, continuation: Continuation<*>): Any {
        val entries = (t as Preferences).asMap()
        val data = DataOutputStream(output)
        data.writeInt(entries.size)
        for ((key, value) in entries) {
            // Unlike the library's format, writeUTF rejects a name or string longer than 65535
            // encoded bytes with UTFDataFormatException.
            data.writeUTF(key.name)
            when (value) {
                is Boolean -> { data.writeByte(0); data.writeBoolean(value) }
                is Int -> { data.writeByte(1); data.writeInt(value) }
                is Long -> { data.writeByte(2); data.writeLong(value) }
                is Float -> { data.writeByte(3); data.writeFloat(value) }
                is Double -> { data.writeByte(4); data.writeDouble(value) }
                is String -> { data.writeByte(5); data.writeUTF(value) }
                is Set<*> -> {
                    data.writeByte(6)
                    data.writeInt(value.size)
                    value.forEach { data.writeUTF(it as String) }
                }
                is ByteArray -> { data.writeByte(7); data.writeInt(value.size); data.write(value) }
                else -> throw IllegalStateException("PreferencesSerializer does not support type: ${value.javaClass.name}")
            }
        }
        data.flush()
        return Unit
    }
}
