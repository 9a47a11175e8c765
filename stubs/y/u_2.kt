// Compose animation's spline-based float decay spec under its shrunk name y.u_2: the decay of a
// fling, over the fling calculator a (lc.e_2, Android's scroller physics).
package y

class u_2(@JvmField val a: lc.e_2)
