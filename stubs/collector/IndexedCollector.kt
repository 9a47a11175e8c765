// Stands in for kotlinx.coroutines' combine collector (internal, lowered into
// BackgroundTaskCoroutine kind 1): each value goes to the channel tagged with its flow's index,
// then the coroutine yields so the sibling flows get their turn.
package collector

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class IndexedCollector(
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val channel: Channel<*>
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (channel as SendChannel<Any?>).send(IndexedValue(index, value))
        yield()
    }
}
