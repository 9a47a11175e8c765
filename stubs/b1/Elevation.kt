// Stands in for the material button's shrunk animated elevation (b1.q0_2: the four elevations a-d,
// b() animates to them, a(interaction) follows an interaction) and the elevations it is given
// (b1.z_2). The material stand-in draws no shadows, so nothing makes them.
package b1

import androidx.compose.foundation.interaction.Interaction

abstract class q0_2 {
    abstract var a: Float
    abstract var b: Float
    abstract var c: Float
    abstract var d: Float

    abstract suspend fun b(): Any?

    abstract suspend fun a(interaction: Interaction): Any?
}

abstract class z_2 {
    abstract val a: Float
    abstract val b: Float
    abstract val c: Float
    abstract val d: Float
}

/**
 * The collection block a page fetcher snapshot (w6.f2_2) launches (app/dispatch/SuspendTask's last
 * kind). No snapshot is made here, so the block has nothing to collect and ends at once.
 */
class i_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") snapshot: w6.f2_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = Unit
}

/** Two shrunk material values that app/dispatch/LambdaDispatcher kinds 22 and 24 only test for. */
interface i0_2

interface m0_2
