// Stands in for Compose foundation's MutatorMutex and MutatePriority (obfuscated a0.s1_2; app.dispatch.s1_2
// is the lowered code's other spelling): one mutation runs at a time, and a new one of at least the
// running one's priority cancels it before it starts. The mutation's own body is the first commit's
// copy of it, app/dispatch/ScopedTaskCoroutine (its TaskScope, TaskHolder and TaskJob are
// MutatePriority, MutatorMutex and Mutator).
package androidx.compose.foundation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

enum class MutatePriority { Default, UserInput, PreventUserInput }

class MutatorMutex {
    /** A running mutation: its priority and the job that a new one of no lower priority cancels. */
    class Mutator(val priority: MutatePriority, val job: Job)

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

    suspend fun <R> mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> R): R = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        app.dispatch.ScopedTaskCoroutine(priority, this@MutatorMutex, { block() }, null).invoke(this) as R
    }
}
