// Stand-in for Compose UI's IntSize as the lowered code boxes it under its shrunk name b4.l: the
// packed value a (width high, height low); a(x, y) compares two packed sizes.
package b4

class l(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}
