// Stand-ins for Compose foundation's scrolling internals under the shrunk names that
// LambdaHandler kind 0 (a step of an animated scroll) imports from app.calendar.lambda: m1_2.a
// tells a delta too small to scroll, v1_2 is the scrolling logic (c scrolls its scope by a delta
// and answers what was consumed), r2_2 that scope and r1_2 the step callback, whose true result
// ends the animation. w1_2 is Orientation. n2_2 is the scrollable node and m2_2 the scroll by an
// offset that its semantics' scrollBy action (app/lambdas/DispatchLambda kind 2) launches in the
// node's scope. Nothing scrolls here, so nothing makes the scrolling ones.
package app.calendar.lambda

import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

object m1_2 {
    @JvmStatic
    fun a(delta: Float): Boolean = abs(delta) < 0.5f
}

abstract class v1_2 {
    abstract fun c(scope: r2_2, delta: Float): Float
}

abstract class r2_2

fun interface r1_2 {
    operator fun invoke(value: Float): Any
}

typealias w1_2 = androidx.compose.foundation.gestures.Orientation

abstract class n2_2 {
    abstract val coroutineScope: CoroutineScope

    abstract suspend fun scrollBy(x: Float, y: Float)
}

class m2_2(
    private val node: n2_2,
    private val x: Float,
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.scrollBy(x, y)
}
