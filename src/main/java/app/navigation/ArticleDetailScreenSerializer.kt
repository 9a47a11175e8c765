/*
 * Encodes and decodes ArticleDetailScreen as a structure with one required string element, "id",
 * at index 0. deserialize reads element indices until the decoder reports it is done, then builds
 * the screen or fails if no id arrived. serialize writes that same single element, so the output
 * of one can be read by the other.
 */
package app.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ArticleDetailScreenSerializer : GeneratedSerializer<ArticleDetailScreen> {

    /**
     * The element order here sets the indices: "id" is index 0, which both deserialize and
     * serialize use directly.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.dallavex.calendar2020.navigation.ArticleDetailScreen") {
                element("id", String.serializer().descriptor, isOptional = false)
        }

    /**
     * Lists the element serializers in descriptor index order, so slot 0 is the string serializer
     * for "id".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ArticleDetailScreen {
        // Stays null until index 0 is decoded, which is how a missing field is told apart from a
        // present one.
        var id: String? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                // If "id" appears more than once, the last value wins; any index other than 0 or
                // DECODE_DONE aborts decoding.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> id = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        // An input with no "id" element fails here with MissingFieldException, naming the field
        // and the descriptor's serial name.
        return ArticleDetailScreen(
            id = id ?: throw MissingFieldException("id", descriptor.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: ArticleDetailScreen) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
        }
    }
}
