// Compose UI's DpOffset as a packed Long under the shrunk build's name b4.g_2: a the x (the high
// word), b the y (the low word), each a Float's bits.
package b4

object g_2 {
    @JvmStatic
    fun a(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits(packed.toInt())
}
