// Stands in for Compose foundation's MutatorMutex under its shrunk name a0.x1_2 (which Java callers
// name; androidx.compose.foundation.MutatorMutex spells it): one mutation runs at a time, and a new
// one of at least the running one's priority cancels it before it starts. The mutation's own body
// is the first commit's copy of it, app/dispatch/ScopedTaskCoroutine (its TaskScope, TaskHolder and
// TaskJob are s1_2, x1_2 and x1_2.Mutator).
package a0

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class x1_2 {
    /** A running mutation: its priority and the job that a new one of no lower priority cancels. */
    class Mutator(val priority: s1_2, val job: Job)

    val current = AtomicReference<Mutator?>(null)
    val mutex = Mutex()

    /** Takes the current slot, cancelling the running mutation; refuses when that one has a higher priority. */
    fun register(mutator: Mutator) {
        while (true) {
            val running = current.get()
            if (running != null && mutator.priority < running.priority) throw CancellationException("Current mutation had a higher priority")
            if (current.compareAndSet(running, mutator)) {
                running?.job?.cancel()
                return
            }
        }
    }

    suspend fun <R> mutate(priority: s1_2 = s1_2.Default, block: suspend () -> R): R = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        app.dispatch.ScopedTaskCoroutine(priority, this@x1_2, { block() }, null).invoke(this) as R
    }
}
