// Stands in for a shrunk suspend lambda (i1.h_2, kind 19) that coroutine/dispatch/SuspendBody kind
// 16 launches beside a network callback; the controller is never started here (p8.g_2), so it
// ends at once.
package i1

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class h_2(
    @Suppress("UNUSED_PARAMETER") tracker: Any?,
    @Suppress("UNUSED_PARAMETER") scope: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
