// Stands in for two of Room's coroutine internals under their shrunk names: f7.g0_2 the
// transaction element (its key b) that a transaction's context carries, f7.w0_2 the part of a
// transaction that d() ends (g() another of its steps). The Room stand-in runs its transactions
// without them, so nothing makes either.
package f7

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class g0_2 private constructor() : AbstractCoroutineContextElement(b) {
    companion object {
        @JvmField
        val b: CoroutineContext.Key<g0_2> = object : CoroutineContext.Key<g0_2> {}
    }
}

abstract class w0_2 {
    abstract fun d(): Any?

    abstract fun g(): Any?
}
