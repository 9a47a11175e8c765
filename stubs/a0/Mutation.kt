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
