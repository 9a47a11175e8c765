package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.alarm.CalendarViewModel
import app.model.BadgeType
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The vow sheet's choice (kind 11, the only kind its caller makes): the chosen vow is stored as
 * starting today, with no reminder yet, and the sheet closes.
 */
class ValueCallback(val kind: Int, val viewModel: CalendarViewModel, val sheetVisible: MutableState<Boolean>) : (BadgeType) -> Unit {
    override fun invoke(type: BadgeType) {
        viewModel.viewModelScope.launch { viewModel.settings.scheduleAlarm(type, LocalDate.now(), null) }
        sheetVisible.value = false
    }
}
