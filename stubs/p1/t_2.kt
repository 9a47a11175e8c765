// Compose runtime's composeRuntimeError under its shrunk name p1.t_2.d: an internal error; f the slot
// writer's release of the slot at an index, which has nothing to release here (the stand-in keeps no slots).
package p1

object t_2 {
    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")

    @JvmStatic
    fun f(writer: g2_2, index: Int, value: Any?) {}
}
