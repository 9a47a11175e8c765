// Compose runtime's RememberObserverHolder under its shrunk name p1.y1_2 (also app.core2.y1_2): a
// the remembered observer it wraps. A read observer (app/lambdas/DispatchLambda kind 24, b1.n_2)
// hands it to its scope's f. Nothing makes one here.
package p1

abstract class y1_2(@JvmField val a: Any?)
