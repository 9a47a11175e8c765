// Stands in for two shrunk coroutine helpers: w6.i2_2 is the abort that ends a run early (a names
// the run that threw it, so only that run swallows it), w6.l2_2 the flag holder that keeps its
// owner (a) and the flag (b).
package w6

import kotlin.coroutines.cancellation.CancellationException

class i2_2(@JvmField val a: Any?) : CancellationException("Run aborted; no more elements needed")

class l2_2(@JvmField val a: Any?, @JvmField var b: Boolean)
