// Stands in for Compose animation-core's seekable transition parts under their shrunk names, as
// androidx/lifecycle/o0_2 kind 14 and coroutine/dispatch/SuspendBody kind 23 reach them: a1_2 the
// seekable state (c its current value, h its fraction, e its spec, k its mutator; C animates to a
// target from an entry), r1_2 the transition (l its total duration in nanoseconds), o0_2.a runs a
// block under the mutator, u0_2 and f0_2 the blocks run there. Nothing
// makes a seekable state here (no transition is driven), so the blocks end at once.
package y

import kotlin.coroutines.Continuation

abstract class a1_2 {
    abstract val c: androidx.compose.runtime.State<Any?>
    abstract val h: Fraction
    abstract val e: j_2?
    abstract val k: Any?

    abstract fun C(target: Any?, previous: Any?, completion: Continuation<Any?>): Any?

    abstract class Fraction {
        abstract fun j(): Float
    }
}

abstract class r1_2 {
    abstract val l: androidx.compose.runtime.State<Any?>
}

object o0_2 {
    @JvmStatic
    fun a(mutator: Any?, block: Any?, completion: Continuation<Any?>): Any? = Unit
}

class u0_2(
    @Suppress("UNUSED_PARAMETER") spec: Any?,
    @Suppress("UNUSED_PARAMETER") state: a1_2,
    @Suppress("UNUSED_PARAMETER") target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
)

class f0_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = true
}
