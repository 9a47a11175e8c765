// Stand-ins for Compose animation's InfiniteTransition under its shrunk name y.g0_2 (c the start
// time, Long.MIN_VALUE before the first frame; a its animations; d whether any still runs) and
// one of its animations, y.e0_2 (f asks for a fresh start offset, g that offset, e finished, c the
// value's state, d the animation: c its target, f(playTime) the value then, e(playTime) whether
// done; h the transition's refresh flag b). Animations here sit at their targets, so nothing makes
// them.
package y

import androidx.compose.runtime.MutableState

abstract class g0_2 {
    @JvmField
    var c: Long = Long.MIN_VALUE
    abstract val a: r1.e_2<e0_2>
    abstract val d: MutableState<Boolean>
}

abstract class e0_2 {
    @JvmField
    var f = false

    @JvmField
    var g = 0L

    @JvmField
    var e = false
    abstract val c: MutableState<Any?>
    abstract val d: Animation
    abstract val h: Refresh

    abstract class Animation {
        abstract val c: Any?
        abstract fun f(playTimeNanos: Long): Any?
        abstract fun e(playTimeNanos: Long): Boolean
    }

    abstract class Refresh {
        abstract val b: MutableState<Boolean>
    }
}
