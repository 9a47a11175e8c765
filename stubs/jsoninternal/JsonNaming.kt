// Stand-ins for kotlinx-serialization-json's internal naming helpers (internal in the served
// jar): the naming strategy a class descriptor is decoded with, and the JsonException that a
// clash of alternative names throws.
package jsoninternal

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object JsonNaming {
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun prepare(json: Json, descriptor: SerialDescriptor): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
}

class NameConflictException(message: String) : SerializationException(message)
