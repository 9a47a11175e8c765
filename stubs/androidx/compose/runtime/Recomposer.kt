// Compose runtime's Recomposer as far as copied library code reaches it: its state, the job that
// runs it, the continuation of pending work and the lock they change under. The stand-in composes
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
}
