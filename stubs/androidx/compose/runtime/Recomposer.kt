// Compose runtime's Recomposer as far as copied library code reaches it: its state, the job that
// runs it, the continuation of pending work and the lock they change under, and the changed
// states its apply observer records. The stand-in composes
// through SlotComposer, so no Recomposer runs here.
package androidx.compose.runtime

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class Recomposer {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    val stateLock = Any()
    var runnerJob: Job? = null
    val _state = MutableStateFlow(State.Inactive)
    var workContinuation: CancellableContinuation<Unit>? = null
    var closeCause: Throwable? = null

    // Under the shrunk names that its snapshot apply observer (app/lambdas/DispatchLambda kind 25)
    // reads: c the lock, u the state, h the states changed since the last recomposition (a adds
    // one), w() the work continuation to resume once there is work.
    val c get() = stateLock
    val u get() = _state

    @JvmField
    val h = Changes()

    class Changes {
        val items = LinkedHashSet<Any?>()

        fun a(item: Any?) {
            items.add(item)
        }
    }

    fun w(): CancellableContinuation<Unit>? {
        if (h.items.isEmpty() || _state.value < State.Idle) return null
        _state.value = State.PendingWork
        return workContinuation.also { workContinuation = null }
    }
}
