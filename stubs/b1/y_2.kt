// Stands in for Paging's shrunk forwarding collector (b1.y_2, kind 8) as androidx/lifecycle/o0_2
// kind 16 builds it: each value is kept as the latest and handed on to the downstream collector.
package b1

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class y_2(
    private val latest: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") origin: w6.g0_2,
    private val downstream: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        latest.element = value
        downstream.emit(value)
    }
}
