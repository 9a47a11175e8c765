// Stands in for two shrunk lambdas (k6.a_2, k6.b_2) with which coroutine/dispatch/SuspendBody kind
// 15 collects a flow into a producer's channel (app.core2.p1_2) in place or in another context.
// Nothing makes that channel here, so neither has anything to send.
package k6

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class a_2(@Suppress("UNUSED_PARAMETER") channel: app.core2.p1_2, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

class b_2(
    @Suppress("UNUSED_PARAMETER") flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") channel: app.core2.p1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
