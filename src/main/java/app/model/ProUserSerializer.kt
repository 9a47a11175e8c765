/*
 * Converts a ProUser to and from an eight-element structure with four required fields (id, name,
 * proCode, subscriptionStatus) and four nullable optional strings (email, phoneNumber, createdAt,
 * subscriptionExpiry). deserialize assigns a power-of-two bit to each index as it reads it and
 * checks all required bits at once. serialize writes the required elements directly and writes the
 * optional ones only when they are non-null or the format requests defaults.
 * ActivateSubscriptionResponseSerializer uses this object for its user element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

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
object ProUserSerializer : GeneratedSerializer<ProUser> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obdenix.model.ProUser",
        this,
        8
    ).apply {
        // The boolean passed to each addElement call marks the element as optional; the four false
        // entries are exactly the bits in the 0x59 required mask.
        addElement("id", false)
        addElement("email", true)
        addElement("phoneNumber", true)
        addElement("name", false)
        addElement("proCode", false)
        addElement("createdAt", true)
        addElement("subscriptionStatus", false)
        addElement("subscriptionExpiry", true)
    }

    /**
     * The array order must match the element indices: Int for id, then nullable or plain String
     * according to whether each field is optional.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strSer = String.serializer()
        return arrayOf(
            Int.serializer(), strSer.nullable, strSer.nullable,
            strSer, strSer, strSer.nullable, strSer, strSer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): ProUser {
        var seen = 0
        // The 0 is only an initial value, because the missing-field check below rejects input that
        // has no id.
        var id = 0
        var email: String? = null
        var phone: String? = null
        var name: String? = null
        var proCode: String? = null
        var createdAt: String? = null
        var status: String? = null
        var expiry: String? = null

        val composite = decoder.beginStructure(descriptor)
        var done = true
        while (done) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> done = false
                0 -> {
                    id = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Each optional string is decoded as nullable, so an explicit JSON null and a
                    // missing key both leave the field null.
                    email = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), email)
                    seen = seen or 2
                }
                2 -> {
                    phone = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), phone)
                    seen = seen or 4
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    proCode = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    createdAt = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), createdAt)
                    seen = seen or 0x20
                }
                6 -> {
                    status = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    expiry = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), expiry)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // id, name, proCode and subscriptionStatus are required.
        if ((seen and 0x59) != 0x59) throwMissingFieldException(seen, 0x59, descriptor)
        return ProUser(
            id = id, email = email, phoneNumber = phone, name = name!!, proCode = proCode!!,
            createdAt = createdAt, subscriptionStatus = status!!, subscriptionExpiry = expiry
        )
    }

    override fun serialize(encoder: Encoder, value: ProUser) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        // Each optional field follows the same rule: it is omitted when null, unless the format
        // asks for default values to be encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.email != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.email)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.phoneNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.phoneNumber)
        }
        // Required strings are always written, in index order between the optional ones.
        composite.encodeStringElement(descriptor, 3, value.name)
        composite.encodeStringElement(descriptor, 4, value.proCode)
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.createdAt)
        }
        composite.encodeStringElement(descriptor, 6, value.subscriptionStatus)
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.subscriptionExpiry != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.subscriptionExpiry)
        }
        composite.endStructure(descriptor)
    }
}
