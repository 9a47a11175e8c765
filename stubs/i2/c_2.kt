// Stand-in for Compose UI's Rect as the lowered code boxes it under its shrunk name i2.c_2: the
// edges a (left), b (top), c (right), d (bottom); a(offset) the rect moved by a packed offset
// (x high, y low); e intersects it with another (coroutine/dispatch/SuspendBody kind 6 compares a
// request's bounds with it).
package i2

data class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun a(offset: Long): c_2 {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return c_2(a + x, b + y, c + x, d + y)
    }

    fun e(other: c_2): c_2 = c_2(maxOf(a, other.a), maxOf(b, other.b), minOf(c, other.c), minOf(d, other.d))
}
