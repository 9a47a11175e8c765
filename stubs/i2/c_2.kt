// Stands in for Compose's geometry Rect under its shrunk name i2.c_2: a left, b top, c right,
// d bottom; e intersects it with another (coroutine/dispatch/SuspendBody kind 6 compares a
// request's bounds with it).
package i2

data class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun e(other: c_2): c_2 = c_2(maxOf(a, other.a), maxOf(b, other.b), minOf(c, other.c), minOf(d, other.d))
}
