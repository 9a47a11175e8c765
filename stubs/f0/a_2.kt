// Compose foundation's precondition helpers under their shrunk name f0.a_2: a fails with an
// IllegalArgumentException, c with an IllegalStateException, each carrying the message.
package f0

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
