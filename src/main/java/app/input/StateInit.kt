package app.input

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The initial states of the date converter's saveable fields (calendar/ui/CalendarScreensKt): the
 * text fields and the picked year, result and day start empty, the month and moon-phase pickers
 * at their first entry.
 */
class StateInit(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        11, 12 -> mutableIntStateOf(0)
        else -> mutableStateOf("")
    }
}
