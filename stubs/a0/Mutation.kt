// Compose foundation's mutation names as the lowered drag code spells them: a0.s1_2 is
// MutatePriority, a0.h_2 the drag block (run on a drag scope), and a0.w1_2 the body a drag runs in
// its coroutine scope (the block on the drag scope, under the mutex at the given priority).
package a0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias s1_2 = MutatePriority

interface h_2 {
    suspend operator fun invoke(dragScope: Any?): Any?
}

class w1_2(
    private val priority: MutatePriority,
    private val mutex: MutatorMutex,
    private val block: h_2,
    private val dragScope: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.mutate(priority) { block(dragScope) }
}

/**
 * The scroll motion-duration scale that a programmatic scroll runs under (shrunk a0.s0_2.a):
 * animations here take no time, so it adds nothing to the context.
 */
object s0_2 {
    @JvmField
    val a: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

/** A scrollable's logic as the shrunk scroll block takes it (a0.q1_2). */
abstract class q1_2

/** The scroll block run on a scrollable's logic (shrunk a0.n0_2, kind 3); no scroll moves here. */
class n0_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") logic: q1_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}

/** The cancellation of a fling (shrunk a0.t1_2); kind is the merged class's. */
class t1_2(message: String?, @Suppress("UNUSED_PARAMETER") kind: Int) : kotlinx.coroutines.CancellationException(message)
