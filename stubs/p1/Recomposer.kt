// Stands in for Compose's Recomposer under its shrunk name p1.v1_2, as far as the window code reads
// it: u is its state as a flow (State, ShutDown last of all). The Compose stand-in recomposes
// without one, so nothing makes it.
package p1

import kotlinx.coroutines.flow.StateFlow

abstract class v1_2 {
    abstract val u: StateFlow<Any?>

    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
}
