// Compose foundation's precondition helper under its shrunk name f0.a_2: a throws
// IllegalArgumentException with the message.
package f0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
