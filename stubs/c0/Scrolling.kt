// Stands in for Compose foundation's scroll, fling and anchored-drag internals under their shrunk
// names, as the copied app.calendar.lambda classes reach them: i2_2 a scrollable's nested-scroll
// connection (h0 its onPostFling over packed velocities), r2_2 the scope a scroll runs in (a its
// scrolling logic; a(source, delta) scrolls by a packed delta and answers what was consumed), m an
// anchored-drag node over its state l, s_2
// that state (e its offset, i the offset it requires, d its anchors, g the offset a drag delta
// leads to), r_2 the scope a drag moves it in (b moves it to an offset with no velocity), and
// d0_2 the fling block that FlingAnimator runs. There is no touch input here, so no scroll, drag
// or fling starts, and nothing makes these holders.
package c0

import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

abstract class i2_2 {
    abstract suspend fun h0(consumed: Long, available: Long): Any?
}

abstract class r2_2(@JvmField val a: t2_2) {
    abstract fun a(source: Int, delta: Long): Long
}

abstract class m(@JvmField val l: s_2)

abstract class s_2(@JvmField val e: MutableFloatState) {
    abstract fun i(): Float

    abstract fun d(): Anchors

    abstract fun g(delta: Float): Float

    /** The anchors of a state: c is the position of a value, a the anchor nearest a position above or below it. */
    interface Anchors {
        fun c(value: Any?): Float

        fun a(position: Float, searchUpwards: Boolean): Any?
    }
}

abstract class r_2 {
    abstract fun a(newOffset: Float, lastKnownVelocity: Float)

    companion object {
        @JvmStatic
        fun b(scope: r_2, newOffset: Float) = scope.a(newOffset, 0f)
    }
}

/**
 * The fling block: it flings with [velocity] through the fling's scroll ([mapper] takes each delta
 * and answers what it consumed) and answers the velocity left. Nothing animates here, so the fling
 * scrolls nothing and leaves the whole velocity.
 */
class d0_2(
    private val velocity: Float,
    @Suppress("UNUSED_PARAMETER") owner: app.calendar.lambda.FlingAnimator,
    @Suppress("UNUSED_PARAMETER") mapper: app.calendar.lambda.FlingDeltaMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = velocity
}
