// Stands in for Room's coroutine internals under their shrunk names: f7.g0_2 the
// transaction element (its key b) that a transaction's context carries, f7.w0_2 the part of a
// transaction that d() ends (g() another of its steps). The Room stand-in runs its transactions
// without them, so nothing makes either.
package f7

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class g0_2(@Suppress("UNUSED_PARAMETER") interceptor: CoroutineContext?) : AbstractCoroutineContextElement(b) {
    companion object {
        @JvmField
        val b: CoroutineContext.Key<g0_2> = object : CoroutineContext.Key<g0_2> {}
    }
}

/** The database (app.notify.x_2) under the spelling of Room's transaction code. */
typealias x_2 = app.notify.x_2

abstract class w0_2 {
    abstract fun d(): Any?

    abstract fun g(): Any?
}

/** A pooled connection (app.notify.q_2) as Room's transactor spells it. */
abstract class j0_2 : app.notify.q_2
