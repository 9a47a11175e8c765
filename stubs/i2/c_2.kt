// Stands in for Compose's geometry Rect under its shrunk name i2.c_2: a left, b top, c right,
// d bottom.
package i2

class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
