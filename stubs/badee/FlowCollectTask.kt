// Stands in for the shrunk collect task of Paging's combine (kind of androidx/lifecycle/o0_2 kind
// 17): each of the combined flows is collected under its index into the combiner. Nothing makes
// the producer scope it runs in (w6.h2_2), so it ends at once.
package badee

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectTask(
    @Suppress("UNUSED_PARAMETER") flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") remaining: AtomicInteger,
    @Suppress("UNUSED_PARAMETER") scope: w6.h2_2,
    @Suppress("UNUSED_PARAMETER") combiner: cf.j_2,
    @Suppress("UNUSED_PARAMETER") index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
