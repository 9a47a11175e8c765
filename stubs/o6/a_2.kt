// Stands in for lifecycle-viewmodel's CloseableCoroutineScope (obfuscated o6.a_2), the scope behind
// viewModelScope: closing it cancels its job.
package o6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class a_2(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() = coroutineContext.cancel()
}
