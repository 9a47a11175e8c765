// Stand-in for Compose UI's IntOffset as the lowered code boxes it under its shrunk name b4.j_2: the
// packed value a (x high, y low).
package b4

class j_2(@JvmField val a: Long)
