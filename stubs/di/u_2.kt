// Stands in for the shrunk suspend block di.u_2 that Dispatcher2.runUntilAborted runs in a
// coroutine scope: it hands the action each index below count and, at the first index whose
// action answers false, stops the run with the owner's abort.
package di

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class u_2(
    private val owner: Any,
    private val count: Int,
    private val action: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (index in 0 until count) {
            if (action(index) == false) throw w6.i2_2(owner)
        }
    }
}
