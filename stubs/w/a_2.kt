// Stand-in for androidx.collection's throw helper (obfuscated w.a_2): d throws an
// IndexOutOfBoundsException with the message.
package w

object a_2 {
    @JvmStatic
    fun d(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
