// Stands in for the shrunk build's merged coroutine block app.calendar.ui2.SuspendAction as the
// modal bottom sheet launches it (ActionCallback kind 2, kind 2 here): the predictive-back
// progress animates back to 0 when an expanded sheet only collapses.
package app.calendar.ui2

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendAction(
    private val progress: Animatable<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.animateTo(0f)
    }
}
