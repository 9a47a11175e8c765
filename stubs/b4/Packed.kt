// Stand-in for Compose's TextUnit under its shrunk name b4.o_2 (the packed value a) with the
// helpers ProxyHolder calls: o_2.b takes a packed value's type bits (the high word), o_2.c its
// float value (the low word); p_2.a compares two types.
package b4

class o_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(packed: Long): Long = packed and 0xff00000000L

        @JvmStatic
        fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}

object p_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
