// Constraints.offset(horizontal, vertical) over b4.a_2's packed constraints, under the shrunk name
// b4.b_2.i that app/ui/ButtonContentLambda calls: each side grows by the offset, never below zero,
// an unbounded side stays unbounded.
package b4

object b_2 {
    @JvmStatic
    fun i(horizontal: Int, constraints: Long, vertical: Int): Long {
        fun add(side: Int, by: Int) = if (side == Int.MAX_VALUE) side else (side + by).coerceAtLeast(0)
        return a_2.pack(
            add(a_2.j(constraints), horizontal), add(a_2.h(constraints), horizontal),
            add(a_2.i(constraints), vertical), add(a_2.g(constraints), vertical),
        )
    }
}
