// Compose foundation's mutation names as the lowered drag code spells them: a0.s1_2 is
// MutatePriority, a0.h_2 the merged drag and scroll blocks (run on a drag scope; kind 13 a
// scrollable state's scroll), and a0.w1_2 the body a drag runs in its coroutine scope (the block on
// the drag scope, under the mutex at the given priority).
package a0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

enum class s1_2 { Default, UserInput, PreventUserInput }

open class h_2(
    private val owner: Any?,
    private val priority: Any?,
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(dragScope: Any?): Any? = when (kind) {
        // A scrollable state's scroll (app.calendar.lambda.ScrollableDragState.d): the block runs
        // on its scroll scope under its mutex at the priority, the state scrolling meanwhile.
        13 -> {
            val state = owner as app.calendar.lambda.ScrollableDragState
            state.dragMutex.mutate(priority as s1_2) {
                state.canScroll.value = true
                try {
                    (block as suspend (Any?) -> Any?)(state.deltaMapper)
                } finally {
                    state.canScroll.value = false
                }
            }
        }
        else -> throw UnsupportedOperationException("a0.h_2 kind $kind is not written")
    }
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

/** A fling's velocity threshold in pixels per second (shrunk a0.p1_2). */
abstract class p1_2 : () -> Float

/** The cancellation of a fling (shrunk a0.t1_2); kind is the merged class's. */
class t1_2(message: String?, @Suppress("UNUSED_PARAMETER") kind: Int) : kotlinx.coroutines.CancellationException(message)
