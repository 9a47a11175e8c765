/*
 * Converts an ActivateSubscriptionResponse to and from a three-element structure: required
 * success, an optional nullable user handled by ProUserSerializer, and a required message.
 * deserialize loops over element indices, sets bit 1, 2 or 4 for each field read, and then checks
 * the required mask. serialize writes the elements in index order and skips a null user unless the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import com.obdenix.model.ActivateSubscriptionResponse
import com.obdenix.model.ProUser
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ActivateSubscriptionResponseSerializer : GeneratedSerializer<ActivateSubscriptionResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obdenix.model.ActivateSubscriptionResponse",
        this,
        3
    ).apply {
        // Element indices follow the order of the addElement calls, and childSerializers,
        // deserialize and serialize all rely on that same order.
        addElement("success", false)
        addElement("user", true)
        addElement("message", false)
    }

    /**
     * Each entry matches the element at the same index: Boolean for 0, nullable ProUser for 1,
     * String for 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(), ProUserSerializer.nullable, String.serializer()
    )

    override fun deserialize(decoder: Decoder): ActivateSubscriptionResponse {
        var seen = 0
        var success = false
        var user: ProUser? = null
        var message: String? = null

        val composite = decoder.beginStructure(descriptor)
        var done = true
        while (done) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done = false
                0 -> {
                    success = composite.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current user is passed in as the previous value, so a repeated key hands
                    // it to the decoder again instead of starting from null.
                    user = composite.decodeNullableSerializableElement(descriptor, 1, ProUserSerializer, user)
                    seen = seen or 2
                }
                2 -> {
                    message = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // success and message are required.
        if ((seen and 5) != 5) throwMissingFieldException(seen, 5, descriptor)
        return ActivateSubscriptionResponse(success = success, user = user, message = message!!)
    }

    override fun serialize(encoder: Encoder, value: ActivateSubscriptionResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.success)
        // An absent user is left out, as the generated serializer does for a default.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.user != null) {
            // When the format requests defaults, a null user is written explicitly as null.
            composite.encodeNullableSerializableElement(descriptor, 1, ProUserSerializer, value.user)
        }
        composite.encodeStringElement(descriptor, 2, value.message)
        composite.endStructure(descriptor)
    }
}
