// Stands in for Compose's mutation gate (lowered into BackgroundTaskCoroutine kind 3): one job
// holds it at a time; a job of at least the holder's priority cancels the holder and takes it, a
// lower one is refused. TaskGateRef is the reference the lowered code reads it through.
package task

import kotlinx.coroutines.Job

class TaskGate {
    private var holder: Pair<Int, Job>? = null

    @Synchronized
    fun tryAcquire(priority: Int, job: Job): Boolean {
        val current = holder
        if (current != null && priority < current.first) return false
        current?.second?.cancel()
        holder = priority to job
        return true
    }

    @Synchronized
    fun release(job: Job) {
        if (holder?.second === job) holder = null
    }
}

class TaskGateRef(@JvmField var value: Any?)
