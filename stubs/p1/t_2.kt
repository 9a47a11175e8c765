// Compose runtime's composeRuntimeError under its shrunk name p1.t_2.d: an internal error.
package p1

object t_2 {
    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
