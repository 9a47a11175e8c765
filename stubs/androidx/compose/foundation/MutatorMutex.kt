// Stands in for Compose foundation's MutatorMutex and MutatePriority (obfuscated a0.s1_2; app.dispatch.s1_2
// is the lowered code's other spelling): one mutation runs at a time, and a new one of at least the
// running one's priority cancels it before it starts.
package androidx.compose.foundation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class MutatePriority { Default, UserInput, PreventUserInput }

class MutatorMutex {
    private val mutex = Mutex()
    private var current: Pair<MutatePriority, Job>? = null

    suspend fun <R> mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        synchronized(this@MutatorMutex) {
            val running = current
            if (running != null && priority < running.first) throw CancellationException("Current mutation had a higher priority")
            running?.second?.cancel()
            current = priority to job
        }
        try {
            mutex.withLock { block() }
        } finally {
            synchronized(this@MutatorMutex) {
                if (current?.second === job) current = null
            }
        }
    }
}
