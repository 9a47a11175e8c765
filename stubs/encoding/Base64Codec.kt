// Stands in for the base64 codec that the gRPC transport encodes a GET payload with; the JDK's
// encoder does the work.
package encoding

import java.util.Base64

class Base64Codec private constructor(private val encoder: Base64.Encoder) {
    fun encode(bytes: ByteArray): String = encoder.encodeToString(bytes)

    companion object {
        @JvmField
        val DEFAULT = Base64Codec(Base64.getEncoder())
    }
}
