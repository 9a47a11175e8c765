/*
 * Converts CheckSubscriptionStatusRequest to and from a two-element structure, with code as a
 * string at index 0 and id as an int at index 1. deserialize collects the elements in any order
 * and records each one it sees in a bit mask. It fails if either element is absent. serialize
 * always writes both elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import com.obdenix.model.CheckSubscriptionStatusRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

@OptIn(InternalSerializationApi::class)
object CheckSubscriptionStatusRequestSerializer : GeneratedSerializer<CheckSubscriptionStatusRequest> {

    /**
     * Both elements are added with false, which marks them required. The missing-field check
     * relies on this descriptor to name any absent element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obdenix.model.CheckSubscriptionStatusRequest", this, 2).apply {
        addElement("code", false)
        addElement("id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer, IntSerializer)
    }

    override fun deserialize(decoder: Decoder): CheckSubscriptionStatusRequest {
        val input = decoder.beginStructure(descriptor)

        // Bit 0 is set once code is read and bit 1 once id is read. A mask of 3 means both
        // arrived, while a mask of 2 means code is missing.
        var bitMask0 = 0
        var s0: String? = null
        var i1 = 0

        Input@ while (true) {
            when (val idx = input.decodeElementIndex(descriptor)) {
                -1 -> break@Input

                0 -> {
                    s0 = input.decodeStringElement(descriptor, idx)
                    bitMask0 = bitMask0 or 0x00000001
                }

                1 -> {
                    i1 = input.decodeIntElement(descriptor, idx)
                    bitMask0 = bitMask0 or 0x00000002
                }

                else -> throw UnknownFieldException(idx)
            }
        }

        input.endStructure(descriptor)
        // Both elements are required.
        if ((bitMask0 and 3) != 3) throwMissingFieldException(bitMask0, 3, descriptor)
        // The !! on s0 cannot fail here, because bit 0 is only set after s0 has been given a
        // decoded string.
        return CheckSubscriptionStatusRequest(code = s0!!, id = i1)
    }

    override fun serialize(encoder: Encoder, value: CheckSubscriptionStatusRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.code)
        output.encodeIntElement(descriptor, 1, value.id)
        output.endStructure(descriptor)
    }

}
