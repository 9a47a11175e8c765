// Material3's sheet parts under the shrunk names the lowered code uses: v7_2 SheetValue, and
// j5_2 a sheet's coroutine (kind 0 collapses it to its partial height and 1 hides it, as the modal
// sheet's dismissal asks; kind 6 expands it, as its drag handle asks).
package app.event.ui

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias v7_2 = androidx.compose.material3.SheetValue

class j5_2(private val sheetState: SheetState, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> sheetState.partialExpand()
        1 -> sheetState.hide()
        else -> sheetState.expand()
    }
}
