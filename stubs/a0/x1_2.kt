// Stands in for Compose foundation's MutatorMutex under its shrunk name a0.x1_2 (which Java callers
// name; androidx.compose.foundation.MutatorMutex spells it): one mutation runs at a time, and a new
// one of at least the running one's priority cancels it before it starts.
package a0

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class x1_2 {
    private val mutex = Mutex()
    private var current: Pair<s1_2, Job>? = null

    suspend fun <R> mutate(priority: s1_2 = s1_2.Default, block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        synchronized(this@x1_2) {
            val running = current
            if (running != null && priority < running.first) throw CancellationException("Current mutation had a higher priority")
            running?.second?.cancel()
            current = priority to job
        }
        try {
            mutex.withLock { block() }
        } finally {
            synchronized(this@x1_2) {
                if (current?.second === job) current = null
            }
        }
    }
}
