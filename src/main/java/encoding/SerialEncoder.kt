/*
 * Declares the encoding side of kotlinx.serialization. A serializer drives an implementation by
 * calling one encode method per primitive, beginStructure or beginCollection for composite values,
 * and encodeInline for inline classes.
 */
package encoding

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

interface SerialEncoder {
    val serializersModule: SerializersModule

    fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder

    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    fun encodeBoolean(value: Boolean)

    fun encodeByte(value: Byte)

    fun encodeChar(value: Char)

    fun encodeDouble(value: Double)

    fun encodeEnum(descriptor: SerialDescriptor, index: Int)

    fun encodeFloat(value: Float)

    fun encodeInline(descriptor: SerialDescriptor): SerialEncoder

    fun encodeInt(value: Int)

    fun encodeLong(value: Long)

    fun encodeNull()

    fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)

    fun encodeShort(value: Short)

    fun encodeString(value: String)

    /**
     * For a non-nullable serializer, null becomes encodeNull and any other value goes through
     * encodeSerializableValue. The unchecked cast in the nullable branch only widens the type so
     * that it accepts null.
     */
    fun <T : Any> encodeNullableSerializableValue(serializer: SerializationStrategy<T>, value: T?) {
        // A nullable descriptor handles null values by itself
        if (serializer.descriptor.isNullable) {
            @Suppress("UNCHECKED_CAST")
            encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
            return
        }
        if (value == null) {
            encodeNull()
            return
        }
        encodeSerializableValue(serializer, value)
    }
}
