package app.alarm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The usage calendar's load task as ActionDispatcher kind 10 launches it: the month on screen is
 * loaded again.
 */
class CalendarLoadTask(
    private val viewModel: CalendarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value
        viewModel.loadMonth(state.currentYear, state.currentMonth)
    }
}
