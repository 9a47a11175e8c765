/*
 * Converts CheckSubscriptionStatusResponse to and from a three-element structure: success as a
 * boolean, expiresAt as an optional nullable string, and message as a string. deserialize gathers
 * the elements in any order and marks each one in a bit mask. It requires success and message, and
 * leaves expiresAt null when it is absent. serialize always writes success and message, but writes
 * expiresAt only when it is non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import com.obdenix.model.CheckSubscriptionStatusResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

@OptIn(InternalSerializationApi::class)
object CheckSubscriptionStatusResponseSerializer :
    GeneratedSerializer<CheckSubscriptionStatusResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obdenix.model.CheckSubscriptionStatusResponse",
        this,
        3
    ).apply {
        addElement("success", false)
        // Only expiresAt is marked optional (true). success and message are required, which
        // matches the mask value 5 checked after decoding.
        addElement("expiresAt", true)
        addElement("message", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer
        )

    override fun deserialize(decoder: Decoder): CheckSubscriptionStatusResponse {
        val input = decoder.beginStructure(descriptor)

        // The bits are 0x01 for success, 0x02 for expiresAt and 0x04 for message. Example: input
        // with only success and expiresAt gives a mask of 3, and 3 and 5 is 1, not 5, so the
        // missing-field error is raised.
        var bitMask = 0
        var success = false
        var expiresAt: String? = null
        var message: String? = null

        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop

                0 -> {
                    success = input.decodeBooleanElement(descriptor, index)
                    bitMask = bitMask or 0x01
                }

                1 -> {
                    // The current value of expiresAt is passed in as the previous value. An
                    // explicit null in the input stores null.
                    expiresAt = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        StringSerializer,
                        expiresAt
                    )
                    bitMask = bitMask or 0x02
                }

                2 -> {
                    message = input.decodeStringElement(descriptor, index)
                    bitMask = bitMask or 0x04
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)

        // success and message are required.
        if ((bitMask and 5) != 5) throwMissingFieldException(bitMask, 5, descriptor)
        return CheckSubscriptionStatusResponse(success = success, expiresAt = expiresAt, message = message!!)
    }

    override fun serialize(encoder: Encoder, value: CheckSubscriptionStatusResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.success)
        // Under a format that skips defaults, a null expiresAt is left out entirely, and decoding
        // restores it as null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.expiresAt != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.expiresAt)
        }
        output.encodeStringElement(descriptor, 2, value.message)
        output.endStructure(descriptor)
    }
}
