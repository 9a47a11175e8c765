// Compose foundation's precondition helpers under their shrunk name f0.a_2: c fails with an
// IllegalStateException carrying the message.
package f0

object a_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
