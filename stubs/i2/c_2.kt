// Stand-in for Compose UI's Rect as the lowered code boxes it under its shrunk name i2.c_2: the
// edges a (left), b (top), c (right), d (bottom); a(offset) the rect moved by a packed offset
// (x high, y low); e intersects it with another (coroutine/dispatch/SuspendBody kind 6 compares a
// request's bounds with it); g whether it overlaps another, b() its centre and a(centre) whether it
// holds that point (app/lambdas/DispatchLambda kind 13).
package i2

data class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun a(offset: Long): c_2 {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return c_2(a + x, b + y, c + x, d + y)
    }

    fun e(other: c_2): c_2 = c_2(maxOf(a, other.a), maxOf(b, other.b), minOf(c, other.c), minOf(d, other.d))

    /** overlaps */
    fun g(other: c_2): Boolean = c > other.a && other.c > a && d > other.b && other.d > b

    /** The centre, boxed. */
    fun b(): b_2 = b_2(((a + c) / 2).toRawBits().toLong() shl 32 or (((b + d) / 2).toRawBits().toLong() and 0xffffffffL))

    /** contains: left and top edges inside, right and bottom outside. */
    fun a(offset: b_2): Boolean {
        val x = Float.fromBits((offset.a ushr 32).toInt())
        val y = Float.fromBits(offset.a.toInt())
        return x >= a && x < c && y >= b && y < d
    }
}
