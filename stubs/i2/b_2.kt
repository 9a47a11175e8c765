// Stand-in for Compose UI's Offset as the lowered code boxes it under its shrunk name i2.b_2:
// the packed value a (x's float bits high, y's low).
package i2

class b_2(@JvmField val a: Long)
