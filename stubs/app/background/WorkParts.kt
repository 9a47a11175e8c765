// Stands in for two shrunk library parts under the app.background spelling, as coroutine/dispatch/
// SuspendBody reaches them: s0_2 (kind 9) the collector that hands a work spec's constraint states
// to a controller's listener (kind 17), k_2 a loader whose j() gives the items a flow emits
// (kind 28). The stand-in WorkManager starts no controller listener and nothing makes a loader.
package app.background

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class s0_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") listener: p8.f_2,
    @Suppress("UNUSED_PARAMETER") workSpec: app.database.queries.WorkSpec,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

abstract class k_2 {
    abstract fun j(completion: Continuation<Any?>): Any?
}
