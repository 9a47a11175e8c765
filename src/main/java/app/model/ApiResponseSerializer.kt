/*
 * Converts a generic ApiResponse<T> with a required success flag, an optional nullable data value
 * and a required message. The data value is handled by the serializer passed to the constructor.
 * Decoding and encoding follow the same index loop, bit mask and skip-if-null rule as the other
 * response serializers, with dataSerializer used in place of a fixed type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import com.obdenix.model.ApiResponse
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

/**
 * Each instance builds its own descriptor, but the serial name does not change with T, so every
 * instantiation shares the same descriptor name.
 */
@OptIn(InternalSerializationApi::class)
class ApiResponseSerializer<T : Any>(val dataSerializer: KSerializer<T>) : GeneratedSerializer<ApiResponse<T>> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obdenix.model.ApiResponse",
        this,
        3
    ).apply {
        addElement("success", false)
        addElement("data", true)
        addElement("message", false)
    }

    /**
     * Wrapping dataSerializer with nullable matches element 1, which can be absent or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(), dataSerializer.nullable, String.serializer()
    )

    override fun deserialize(decoder: Decoder): ApiResponse<T> {
        var seen = 0
        var success = false
        var data: T? = null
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
                    // Passing the current data as the previous value lets the decoder see the
                    // existing value if the key appears twice.
                    data = composite.decodeNullableSerializableElement(descriptor, 1, dataSerializer, data)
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
        return ApiResponse(success = success, data = data, message = message!!)
    }

    override fun serialize(encoder: Encoder, value: ApiResponse<T>) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.success)
        // A null data element is omitted unless shouldEncodeElementDefault returns true for index
        // 1, in which case an explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, dataSerializer, value.data)
        }
        composite.encodeStringElement(descriptor, 2, value.message)
        composite.endStructure(descriptor)
    }

    /**
     * This exposes the serializer for the type argument T, so code that inspects a generated
     * serializer can find what it was built with.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(dataSerializer)
}
