// Compose UI's TextRange(start, end) packed under its shrunk name m3.r_2.b: start in the high
// 32 bits, end in the low.
package m3

object r_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
