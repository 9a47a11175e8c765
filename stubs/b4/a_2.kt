// Stands in for Compose's packed Constraints under its shrunk name b4.a_2 (a Long): here each of
// minWidth, maxWidth, minHeight and maxHeight takes 16 bits, 0xFFFF marking an unbounded side.
// j minWidth, h maxWidth, i minHeight, g maxHeight, d hasBoundedWidth, a copy; ee.b_2.D packs. A
// lowered measure lambda receives the value boxed (a).
package b4

class a_2(@JvmField val a: Long) {
    companion object {
        private const val UNBOUNDED = 0xFFFF

        private fun side(constraints: Long, index: Int): Int =
            ((constraints ushr (16 * index)) and 0xFFFF).toInt().let { if (it == UNBOUNDED) Int.MAX_VALUE else it }

        @JvmStatic
        fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            listOf(minWidth, maxWidth, minHeight, maxHeight).foldIndexed(0L) { index, packed, side ->
                packed or (side.coerceAtMost(UNBOUNDED).toLong() shl (16 * index))
            }

        @JvmStatic
        fun j(constraints: Long): Int = side(constraints, 0)

        @JvmStatic
        fun h(constraints: Long): Int = side(constraints, 1)

        @JvmStatic
        fun i(constraints: Long): Int = side(constraints, 2)

        @JvmStatic
        fun g(constraints: Long): Int = side(constraints, 3)

        /** copy(minWidth, maxWidth, minHeight, maxHeight): bit 1, 2, 4, 8 of mask keeps that side of [constraints]. */
        @JvmStatic
        fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = pack(
            if (mask and 1 != 0) j(constraints) else minWidth,
            if (mask and 2 != 0) h(constraints) else maxWidth,
            if (mask and 4 != 0) i(constraints) else minHeight,
            if (mask and 8 != 0) g(constraints) else maxHeight,
        )

        @JvmStatic
        fun d(constraints: Long): Boolean = h(constraints) != Int.MAX_VALUE
    }
}
