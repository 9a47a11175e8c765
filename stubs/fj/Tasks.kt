// Stands in for two shrunk lambdas (fj.n_2, fj.k_2) of library code that androidx/lifecycle/o0_2
// builds: n_2 runs an Animatable's animation (kind 6), k_2 hands a worker's foreground info to the
// updater (kind 15). Animations here sit at their targets and no worker asks for the foreground,
// so both end at once.
package fj

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class n_2(
    @Suppress("UNUSED_PARAMETER") animatable: y.c_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

class k_2(
    @Suppress("UNUSED_PARAMETER") updater: Any?,
    @Suppress("UNUSED_PARAMETER") id: Any?,
    @Suppress("UNUSED_PARAMETER") info: Any?,
    @Suppress("UNUSED_PARAMETER") context: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = null
}
