/*
 * Converts BackgroundImageDTO to and from any kotlinx.serialization format as a structure of three
 * string elements: id, category and imgUrl. The descriptor fixes the element names at indices 0 to
 * 2, and deserialize and serialize both use those indices, so all three places must stay in step.
 * deserialize reads elements in whatever order the decoder reports them until it signals the end.
 * serialize writes the fields in index order and leaves out empty strings unless the format asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import com.obdenix.model.BackgroundImageDTO
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object BackgroundImageDTOSerializer : GeneratedSerializer<BackgroundImageDTO> {

    /**
     * The last argument, 3, is the element count. Each addElement passes true to mark its element
     * optional, so input may leave out any of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obdenix.model.BackgroundImageDTO", this, 3).apply {
        addElement("id", true)
        addElement("category", true)
        addElement("imgUrl", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): BackgroundImageDTO {
        val input = decoder.beginStructure(descriptor)

        var bitMask0 = 0
        var s0: String? = null
        var s1: String? = null
        var s2: String? = null

        // decodeElementIndex returns the next element's index, or -1 when the structure has ended.
        // An index outside 0 to 2 raises UnknownFieldException.
        Input@ while (true) {
            when (val idx = input.decodeElementIndex(descriptor)) {
                -1 -> break@Input

                0 -> {
                    s0 = input.decodeStringElement(descriptor, idx)
                    bitMask0 = bitMask0 or 0x00000001
                }

                1 -> {
                    s1 = input.decodeStringElement(descriptor, idx)
                    bitMask0 = bitMask0 or 0x00000002
                }

                2 -> {
                    s2 = input.decodeStringElement(descriptor, idx)
                    bitMask0 = bitMask0 or 0x00000004
                }

                else -> throw UnknownFieldException(idx)
            }
        }

        // endStructure must come after the loop so the decoder can close the structure before the
        // object is built.
        input.endStructure(descriptor)
        // A missing key keeps the class's default (empty).
        return BackgroundImageDTO(
            id = s0 ?: "",
            category = s1 ?: "",
            imgUrl = s2 ?: "",
        )
    }

    override fun serialize(encoder: Encoder, value: BackgroundImageDTO) {
        val output = encoder.beginStructure(descriptor)
        // An empty field, the default, is written only where the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != "") output.encodeStringElement(descriptor, 0, value.id)
        // Example: with a format that skips defaults, a category of "" is not written at all, and
        // deserialize reads it back as "".
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.category != "") output.encodeStringElement(descriptor, 1, value.category)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.imgUrl != "") output.encodeStringElement(descriptor, 2, value.imgUrl)
        output.endStructure(descriptor)
    }

}
