package app.compose

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The shortest time between two clicks that both run; a second tap within it is dropped. */
private const val SINGLE_CLICK_INTERVAL_MS = 500L

/**
 * Wraps [onClick] so that a double tap runs it once: a back or close tapped twice pops only one
 * destination. The wrapper is kept while [onClick] stays the same.
 */
@Composable
fun rememberSingleClick(onClick: () -> Any?): () -> Unit = remember(onClick) {
    var lastClick = 0L
    {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= SINGLE_CLICK_INTERVAL_MS) {
            lastClick = now
            onClick()
        }
    }
}
