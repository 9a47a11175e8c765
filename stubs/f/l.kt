// Stands in for a shrunk suspend lambda (f.l) that coroutine/dispatch/SuspendBody kind 4 collects a
// tooltip's shared flow with (kind 1). Nothing makes that flow here (app.core.r1_2), so it ends at
// once.
package f

import kotlin.coroutines.Continuation

class l(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = Unit
}
