/*
 * Converts an ActivateSubscriptionRequest to and from a structure with a single required string
 * element, "code", by driving the composite encoder and decoder directly. deserialize reads
 * element indices until the decoder signals the end, records each field it sees in a bit mask, and
 * throws if the required bit is missing. serialize writes the one element. The file-level
 * suppression is what lets it call the library's internal helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import com.obdenix.model.ActivateSubscriptionRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ActivateSubscriptionRequestSerializer : GeneratedSerializer<ActivateSubscriptionRequest> {
    /**
     * The descriptor has one element at index 0; the false flag marks it as not optional, so the
     * missing-field check requires it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obdenix.model.ActivateSubscriptionRequest",
        this,
        1
    ).apply { addElement("code", false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ActivateSubscriptionRequest {
        var seen = 0
        var code: String? = null
        val composite = decoder.beginStructure(descriptor)
        var done = true
        while (done) {
            // The decoder returns -1 once the structure is exhausted, which ends the loop; any
            // index other than 0 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> done = false
                0 -> {
                    code = composite.decodeStringElement(descriptor, 0)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The required field must have been read.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        // The bit check above guarantees code was assigned, so the non-null assertion cannot fail
        // here.
        return ActivateSubscriptionRequest(code = code!!)
    }

    override fun serialize(encoder: Encoder, value: ActivateSubscriptionRequest) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.code)
        composite.endStructure(descriptor)
    }
}
