/*
 * Runs a suspend block as a registered task. It records a TaskJob for the caller's Job and holds
 * the holder's mutex while the block runs. It then clears the current task and unlocks, even when
 * the block throws.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopedTaskCoroutine(
    private val taskScope: TaskScope,
    private val holder: TaskHolder,
    private val suspendBlock: suspend (Any?) -> Any?,
    private val receiver: Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext[Job]!!
        val handle = TaskJob(taskScope, job)
        holder.register(handle)
        val channel = holder.mutex
        channel.lock()
        try {
            try {
                return suspendBlock(receiver)
            } finally {
                // Clear the current task only while it is still this one
                val current = holder.current
                // Loops while compareAndSet fails but current still holds handle, and stops once
                // the slot is cleared or taken by another task.
                while (!current.compareAndSet(handle, null) && current.get() == handle) {
                }
            }
        } finally {
            channel.unlock(null)
        }
    }
}
