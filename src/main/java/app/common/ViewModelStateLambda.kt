package app.common

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.calendar2.CalendarTheme
import app.model.BackgroundMode
import app.theme.BackgroundViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind 12, a tap on an own picture of the background editor: it becomes the applied theme (the
 * one applied before is unset) and the picture's dialog opens.
 */
class ViewModelStateLambda(val kind: Int, val viewModel: BackgroundViewModel, val state: MutableState<Boolean>) : (CalendarTheme) -> Unit {
    override fun invoke(theme: CalendarTheme) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadSavedTheme()
            viewModel.themeStore.updateBackgroundType(BackgroundMode.IMAGE)
            viewModel.calendarThemeRepository.updateCalendarFlag(true, theme.index)
        }
        state.value = true
    }
}
