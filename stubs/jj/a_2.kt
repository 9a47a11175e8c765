// Stands in for a shrunk lambda (jj.a_2, kind 21) that coroutine/dispatch/SuspendBody kind 16 hands
// each constraint state to: it cancels the timeout job and sends the state on.
package jj

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

class a_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val job: Job, private val scope: ProducerScope<Any?>) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        job.cancel(null)
        return scope.trySend(state)
    }
}
