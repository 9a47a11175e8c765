// Stands in for Compose foundation's shrunk mutation owner and its parts as androidx/lifecycle/o0_2
// kinds 1 and 25 reach them: a0_2 the owner (b its mutex, e its tracker, j and g its running
// flags), j3_2 and v_2 the mutation's block and scope, n1_2 a polling step. No node is attached
// here, so nothing makes an owner, and a step does nothing.
package c0

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

abstract class a0_2 {
    abstract val e: Tracker
    abstract val b: Mutex
    @JvmField
    var j: Boolean = false
    @JvmField
    var g: Boolean = false

    abstract class Tracker {
        abstract fun p()

        abstract fun e(cause: Throwable?)
    }

    abstract class Mutex {
        abstract fun f(priority: MutatePriority, block: Any?, completion: Continuation<Any?>): Any?
    }
}

abstract class j3_2 {
    /** The fling with its velocity, the suspend member VelocityFlingContinuation resumes. */
    abstract suspend fun a(first: Any?, second: Any?): Any?
}

abstract class v_2

class n1_2(
    @Suppress("UNUSED_PARAMETER") state: p1.a1_2<Any?>,
    @Suppress("UNUSED_PARAMETER") spec: y.g0_2,
    @Suppress("UNUSED_PARAMETER") reading: kotlin.jvm.internal.Ref.FloatRef,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
