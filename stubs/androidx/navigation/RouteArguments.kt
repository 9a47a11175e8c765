// Part of the navigation stand-in: turns a @Serializable route object into its arguments (one
// string per element, kept in the entry's Bundle) and back, through the route's own serializer,
// and builds a destination's route pattern ("serial.name/{required}?optional={optional}").
package androidx.navigation

import android.os.Bundle
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

@OptIn(ExperimentalSerializationApi::class)
internal object RouteArguments {
    fun pattern(serializer: KSerializer<*>): String {
        val d = serializer.descriptor
        val path = StringBuilder(d.serialName)
        val query = ArrayList<String>()
        for (i in 0 until d.elementsCount) {
            val name = d.getElementName(i)
            if (d.isElementOptional(i) || d.getElementDescriptor(i).isNullable) query += "$name={$name}" else path.append("/{").append(name).append('}')
        }
        return if (query.isEmpty()) path.toString() else path.append('?').append(query.joinToString("&")).toString()
    }

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): Bundle {
        val encoder = Encoder(serializer.descriptor)
        encoder.encodeSerializableValue(serializer, value)
        // Every argument is kept as a string in the Bundle here (an Int id of 7 as "7"). The
        // library stores each argument in its own type, so reading this Bundle with getInt gives 0
        // rather than the value.
        return Bundle().apply { for ((k, v) in encoder.values) putString(k, v) }
    }

    fun <T> decode(serializer: DeserializationStrategy<T>, arguments: Bundle?): T {
        val values = HashMap<String, String?>()
        arguments?.keySet()?.forEach { values[it] = arguments.getString(it) }
        return Decoder(serializer.descriptor, values).decodeSerializableValue(serializer)
    }

    private class Encoder(val root: SerialDescriptor) : AbstractEncoder() {
        override val serializersModule: SerializersModule = EmptySerializersModule()
        val values = LinkedHashMap<String, String?>()
        private var name: String? = null

        override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
            name = descriptor.getElementName(index)
            return true
        }

        override fun encodeValue(value: Any) {
            values[name ?: throw SerializationException("A route is an object or a class of plain values")] = value.toString()
        }

        override fun encodeNull() {
            values[name!!] = null
        }

        override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = encodeValue(enumDescriptor.getElementName(index))
    }

    private class Decoder(val root: SerialDescriptor, val values: Map<String, String?>) : AbstractDecoder() {
        override val serializersModule: SerializersModule = EmptySerializersModule()
        private var index = -1
        private var started = false

        override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
            // Elements missing from the arguments are left to the serializer: a default or a
            // missing-field error.
            while (++index < descriptor.elementsCount) if (values.containsKey(descriptor.getElementName(index))) return index
            return CompositeDecoder.DECODE_DONE
        }

        override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
            // This stub rejects any nested structure, lists included. The library's routes also
            // accept lists and arrays of plain values, and custom types through a type map.
            if (started) throw SerializationException("Route arguments must be plain values, not ${descriptor.serialName}")
            started = true
            return this
        }

        private fun current(): String = values[root.getElementName(index)]
            ?: throw SerializationException("Argument ${root.getElementName(index)} is null")

        override fun decodeNotNullMark(): Boolean = values[root.getElementName(index)] != null
        override fun decodeString(): String = current()
        override fun decodeInt(): Int = current().toInt()
        override fun decodeLong(): Long = current().toLong()
        override fun decodeShort(): Short = current().toShort()
        override fun decodeByte(): Byte = current().toByte()
        override fun decodeFloat(): Float = current().toFloat()
        override fun decodeDouble(): Double = current().toDouble()
        override fun decodeChar(): Char = current().single()
        override fun decodeBoolean(): Boolean = when (current()) {
            "true" -> true
            "false" -> false
            else -> throw SerializationException("Argument ${root.getElementName(index)} is not a boolean")
        }

        override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
            val i = enumDescriptor.getElementIndex(current())
            if (i < 0) throw SerializationException("${current()} is not a ${enumDescriptor.serialName}")
            return i
        }
    }

    /** Whether a path segment's text can be read as the element's type. */
    fun fits(kind: SerialKind, text: String): Boolean = when (kind) {
        PrimitiveKind.INT, PrimitiveKind.SHORT, PrimitiveKind.BYTE -> text.toIntOrNull() != null
        PrimitiveKind.LONG -> text.toLongOrNull() != null
        PrimitiveKind.FLOAT, PrimitiveKind.DOUBLE -> text.toDoubleOrNull() != null
        PrimitiveKind.BOOLEAN -> text == "true" || text == "false"
        else -> true
    }
}
