// Stand-ins for Compose animation's InfiniteTransition under its shrunk name y.g0_2 (c the start
// time, Long.MIN_VALUE before the first frame; a its animations; d whether any still runs) and
// one of its animations, y.e0_2 (f asks for a fresh start offset, g that offset, e finished, c the
// value's state, d the animation: c its target, f(playTime) the value then, e(playTime) whether
// done; h the transition's refresh flag b; a and b its initial and target values) and the animation
// between them, y.k1_2 (TargetBasedAnimation). Animations here sit at their targets, so nothing
// makes them.
package y

import androidx.compose.runtime.MutableState

abstract class g0_2 {
    @JvmField
    var c: Long = Long.MIN_VALUE
    abstract val a: r1.e_2<e0_2>
    abstract val d: MutableState<Boolean>

    /** run(): the composable that drives the animations (restarted by app/lambdas/DispatchLambda's last kind); they sit at their targets here. */
    fun a(composer: androidx.compose.runtime.Composer, changed: Int) = Unit
}

abstract class e0_2(@JvmField val c: MutableState<Any?>, @JvmField var d: Animation, @JvmField val h: Refresh) {
    @JvmField
    var f = false

    @JvmField
    var g = 0L

    @JvmField
    var e = false

    /** The animation's initial and target values, which updateValues compares (ActionCallback's last kind). */
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    abstract class Animation {
        abstract val c: Any?
        abstract fun f(playTimeNanos: Long): Any?
        abstract fun e(playTimeNanos: Long): Boolean
    }

    abstract class Refresh(@JvmField val b: MutableState<Boolean>)
}

/** TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocity): it sits at its target. */
class k1_2(
    @Suppress("UNUSED_PARAMETER") animationSpec: androidx.compose.animation.core.AnimationSpec<*>,
    @Suppress("UNUSED_PARAMETER") typeConverter: Any?,
    @Suppress("UNUSED_PARAMETER") initialValue: Any?,
    private val targetValue: Any?,
    @Suppress("UNUSED_PARAMETER") initialVelocity: Any?,
) : e0_2.Animation() {
    override val c: Any? get() = targetValue

    override fun f(playTimeNanos: Long): Any? = targetValue

    override fun e(playTimeNanos: Long): Boolean = true
}
