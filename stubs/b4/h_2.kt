// Compose's DpSize as a packed Long under the shrunk build's name b4.h_2: the width in the high
// word (b), the height in the low word (a), each a Float's bits.
package b4

object h_2 {
    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun a(packed: Long): Float = Float.fromBits(packed.toInt())

    /** The packing of a width and a height (Size and DpSize alike). */
    @JvmStatic
    fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
