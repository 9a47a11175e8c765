/*
 * Wraps a given element serializer in an ApiResponseSerializer on request.
 */
package app.model

import kotlinx.serialization.KSerializer

class TypeSerializerFactory() {
    fun <T : Any> serializer(typeSerial0: KSerializer<T>): KSerializer<*> =
        ApiResponseSerializer(typeSerial0)
}
