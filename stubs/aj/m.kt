// Stands in for a shrunk suspend lambda class aj.m, as app/dispatch/SuspendTask kind 24 builds it
// over an effect (kind 21) and runs it in the effect's scope. The effect's body is the library's
// and no effect is made here, so the stand-in's run ends at once.
package aj

import kotlin.coroutines.Continuation

class m(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
