/*
 * Encodes and decodes ZodiacHoroscopeDetailScreen as a structure with one required Int element
 * named id. Decoding loops over element indices and records in a bit mask which elements were
 * read, then throws if id never appeared. Encoding always writes id as element 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for ZodiacHoroscopeDetailScreen, which has a single required `id` element.
 */
@OptIn(InternalSerializationApi::class)
object ZodiacHoroscopeDetailScreenRouteSerializer : GeneratedSerializer<app.navigation.ZodiacHoroscopeDetailScreen> {
    /**
     * The 1 is the element count; addElement's false marks id as not optional, which the
     * missing-field check below enforces.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dallavex.calendar2020.navigation.ZodiacHoroscopeDetailScreen", this, 1).apply {
        addElement("id", false)
    }

    /**
     * Holds the serializer for element 0, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): app.navigation.ZodiacHoroscopeDetailScreen {
        var idx: Int;

        var seen = 0;
        var id: Int = 0;
        val input = decoder.beginStructure(descriptor);
        var complete = false
        // A repeated id overwrites the earlier value, so the last one wins; any index other than 0
        // or DECODE_DONE throws.
        loop@ while (!complete) {
            idx = input.decodeElementIndex(descriptor);
            when(idx) {
                CompositeDecoder.DECODE_DONE -> {
                    complete = true;
                    continue@loop
                }
                0 -> {
                    id = input.decodeIntElement(descriptor, 0);
                    seen = 1;
                }
                else -> {
                    throw SerializationException("An unknown field for index $idx");
                }
            }
        }
        input.endStructure(descriptor);
        // Bit 0 of seen is set only when id was decoded; for example, an empty structure leaves
        // seen = 0, and 0 and 1 = 0, so id is reported as missing.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return ZodiacHoroscopeDetailScreen(id)
    }

    override fun serialize(encoder: Encoder, value: app.navigation.ZodiacHoroscopeDetailScreen) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.endStructure(descriptor);
    }
}
