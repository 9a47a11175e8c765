// Stand-ins for Material3's sheet, drawer and tooltip internals as app/dispatch/LambdaAction kinds
// 20, 21 and 27 reach them: the sheet's drag state and its partial-expand task, the drawer's
// anchored offset, the tooltip state. The stand-in's sheets and drawers have no drag state, so
// none of these is ever made.
package widgets

import androidx.compose.material3.SheetValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

abstract class SheetModel {
    abstract val dragState: DragState

    abstract suspend fun partialExpand()

    abstract class DragState {
        abstract val confirmChange: (SheetValue) -> Boolean
    }
}

class SheetTask(
    private val sheet: SheetModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.partialExpand()
}

abstract class DrawerModel {
    abstract val anchoredState: AnchoredState

    abstract class AnchoredState {
        abstract fun currentOffset(): Float
    }
}

abstract class TooltipModel {
    abstract suspend fun show()
}
