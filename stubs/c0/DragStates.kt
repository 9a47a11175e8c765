// Stands in for Compose foundation's shrunk drag and scroll states as coroutine.SuspendTask reaches
// them: c0_2 a draggable state (c the mutex its drags run under, b the scope they drag in), t2_2 a
// scrollable state's logic (f scrolls at a priority, c by a delta in a scope; h whether a fling
// may go on; d, e, g and h turn deltas between floats and packed offsets along its orientation,
// as app.calendar.lambda's FlingTransform and ScrollToOffsetCoroutine call them), z1_2 the part of
// a drag that e() ends. There is no touch input here, so no drag or scroll starts and nothing
// makes them.
package c0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex

abstract class c0_2 {
    abstract val c: MutatorMutex
    abstract val b: Any?
}

abstract class t2_2 {
    abstract suspend fun f(priority: MutatePriority, block: suspend (Any?) -> Unit)

    /** Whether a fling may go on. */
    @JvmField
    var h: () -> Boolean = { true }

    /** The scope a programmatic scroll runs in. */
    @JvmField
    var k: Any? = null

    /** Scrolls by a packed delta from a source, in the scope given. */
    abstract fun c(scope: Any?, delta: Long, source: Int): Long

    /** The packed delta to a float along the orientation. */
    abstract fun d(delta: Long): Float

    /** A float along the orientation to a packed delta. */
    abstract fun e(delta: Float): Long

    /** A packed delta reversed where the scroll is. */
    abstract fun g(delta: Long): Long

    /** A float delta reversed where the scroll is. */
    abstract fun h(delta: Float): Float
}

abstract class z1_2 {
    abstract fun e()
}
