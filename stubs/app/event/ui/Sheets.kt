// Material3's sheet parts under the shrunk names the lowered code uses: v7_2 SheetValue, and
// j5_2 a sheet's coroutine (kind 6 expands it, as its drag handle asks).
package app.event.ui

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias v7_2 = androidx.compose.material3.SheetValue

class j5_2(private val sheetState: SheetState, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.expand()
}
