// Stands in for Material3's analog time-picker state under its shrunk name j1.l, as the lowered
// code reads it: a the selection (e() 0 for hours, 1 for minutes), f the hand's animated angle,
// d and e the hour and minute angles, g the mutex its moves run under, h the angle the hand ends at
// for a target, and j an angle brought into [0, 2π). j1.j_2 is the move: the hand animated to its
// target; g1 the clock dial's node and d1 a pointer's move of its hand. The time picker is not
// drawn by the Compose stand-in, so nothing makes a state.
package j1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

abstract class l {
    abstract val a: Selection
    abstract val f: Animatable<Float, AnimationVector1D>
    abstract val d: Float
    abstract val e: Float
    abstract val g: MutatorMutex

    abstract fun h(angle: Float): Float

    /** Selects the hand: 0 hours, 1 minutes. */
    abstract fun d(selection: Int)

    abstract class Selection {
        abstract fun e(): Int
    }

    companion object {
        private const val FULL_TURN = (2 * Math.PI).toFloat()

        @JvmStatic
        fun j(angle: Float): Float = ((angle % FULL_TURN) + FULL_TURN) % FULL_TURN
    }
}

class j_2(
    private val state: l,
    private val target: Float,
    private val spec: AnimationSpec<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        state.f.animateTo(target, spec as AnimationSpec<Float>?)
    }
}

/**
 * The time picker's holder as a move to the chosen hand (app/dispatch/SuspendTask kind 14) reads
 * it: c the state, d whether the minute hand is to be selected first, f the move's spec.
 */
abstract class g1 {
    abstract val c: l
    abstract val d: Boolean
    abstract val f: AnimationSpec<*>?

    /** The node's scope, where a pointer's moves of the hand run. */
    abstract val coroutineScope: CoroutineScope
}

/**
 * A pointer on the clock dial (app/lambdas/DispatchLambda kind 11, kind 0 a drag; DispatchFunction
 * kind 24, kind 1 a tap): the hand turns to the angle of the pointer's position around the dial's
 * centre (la_2's 256dp dial, a packed Offset, x high, y low).
 */
class d1(
    private val node: g1,
    private val position: i2.b_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val x = Float.fromBits((position.a ushr 32).toInt()) - 128f
        val y = Float.fromBits(position.a.toInt()) - 128f
        node.c.f.animateTo(l.j(kotlin.math.atan2(y, x)))
    }
}
