// Stands in for two shrunk suspend lambdas of DataStoreImpl's data flow (coroutine/dispatch/
// SuspendBody kind 21): n_2 reads the store's current state (kind 2) or counts a collector on
// start (kind 0), o_2 uncounts it on completion. The stand-in store counts no collectors.
package s5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

class n_2(
    private val store: b0_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = if (kind == 2) d_2(store.data.first()) else Unit
}

class o_2(
    @Suppress("UNUSED_PARAMETER") store: b0_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(collector: Any?, cause: Any?): Any? = Unit
}
