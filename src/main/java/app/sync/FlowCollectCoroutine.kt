package app.sync

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import app.picker.AppHelpers

/**
 * Waits for a press that [onFilter] accepts, consumes it and waits for the pointer to go up.
 * The up (or cancel) change is consumed and its position is passed to [onProgress].
 * If the wait times out, the rest of the gesture is handed to [AppHelpers.dispatchPendingListeners]
 * and nothing is reported.
 */
fun FlowCollectCoroutine(
    onFilter: (Offset) -> Boolean,
    onProgress: ((Offset) -> Unit)?,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    if (onFilter(down.position)) {
        // Consuming the press keeps other pointer handlers from acting on it once the filter has
        // accepted it.
        down.consume()
        var upOrCancel: PointerInputChange? = null
        try {
            // Long.MAX_VALUE / 2 works as "no timeout"
            upOrCancel = withTimeout(Long.MAX_VALUE / 2, MainSwitchCoroutine)
            // A null result (gesture cancelled) skips both this consume and the onProgress call
            // below.
            upOrCancel?.consume()
        } catch (e: PointerEventTimeoutCancellationException) {
            // On timeout upOrCancel stays null, so onProgress is not called.
            AppHelpers.dispatchPendingListeners(this)
        }
        if (upOrCancel != null && onProgress != null) {
            onProgress(upOrCancel.position)
        }
    }
}
