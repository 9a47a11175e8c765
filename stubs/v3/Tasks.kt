// Stands in for the shrunk consent task helpers: v3.l gives an already completed result as a
// state, v3.h_2 the listener that completes a pending one (a) for its owner (b).
package v3

fun l(value: Boolean): app.core2.p2_2<*> = p1.b_2.u(value)

class h_2(@JvmField val a: Any?, @JvmField val b: Any?)
