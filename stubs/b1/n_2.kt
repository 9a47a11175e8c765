// Stands in for the shrunk class b1.n_2 as app/lambdas/DispatchLambda kind 24 (its read observer)
// reads it: h the derived states read (a v.i0_2 made on the first), f the vector they are also
// added to (r1.e_2), and f(value) what takes a read p1.y1_2. Nothing makes one here.
package b1

abstract class n_2 {
    @JvmField
    var h: Any? = null

    @JvmField
    var f: Any? = null

    abstract fun f(value: Any?)
}
