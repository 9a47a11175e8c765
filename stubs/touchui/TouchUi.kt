// Stand-ins for Compose's accessibility-state tracker (it follows the system accessibility
// manager) and the tooltip's show task, as app/dispatch/LambdaAction kinds 26 and 27 reach them.
package touchui

import android.view.accessibility.AccessibilityManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import widgets.TooltipModel

abstract class AccessibilityTracker {
    abstract fun register(manager: AccessibilityManager)
}

class TooltipTask(
    private val tooltip: TooltipModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tooltip.show()
}
