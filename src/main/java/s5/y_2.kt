package s5

import app.ui.paywall.ActivationViewModel
import com.obdenix.model.ActivateSubscriptionRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A shrunk suspend lambda run in a coroutine scope, by kind: 0 the producer of a channel relay
 * (androidx/lifecycle/o0_2 kind 20), which runs the block with a collector that sends into the
 * channel and closes it after; 2 the consumer of a DataStore actor's queue (coroutine/dispatch/
 * SuspendBody kind 22), which the stand-in store does not have, so it ends at once; 3 sends an
 * activation code to the app's backend (SuspendBody kind 24).
 */
class y_2(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(channel: SendChannel<Any?>, block: (Any?, Any?) -> Any?, completion: Continuation<*>?) : this(channel, block, completion, 0)

    constructor(kind: Int, actor: Any?, completion: Continuation<*>?) : this(actor, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val channel = first as SendChannel<Any?>
            try {
                (second as suspend (FlowCollector<Any?>) -> Any?)(FlowCollector { channel.send(it) })
            } finally {
                channel.close()
            }
        }
        3 -> (first as ActivationViewModel).serverApi.activateSubscription(second as ActivateSubscriptionRequest)
        else -> Unit
    }
}
