// Compose's InlineClassHelper under the shrunk name h0.a_2: a throws IllegalArgumentException with
// the message (throwIllegalArgumentException).
package h0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
