package app.input

import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.alarm.BadeeDailyUsageUiState
import app.alarm.CalendarViewModel
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.launch

/**
 * The vow's reminder time picked (kind 8, as SuspendBody kind 13 does it): the time is kept in
 * [input] and stored with the vow, the daily reminder is armed from the first day after the start
 * that is not before today, and the dialog closes.
 */
class InputCallback(
    val viewModel: CalendarViewModel,
    val input: MutableState<*>,
    val uiState: State<BadeeDailyUsageUiState>,
    val dialogVisible: MutableState<Boolean>,
    val kind: Int,
) : (TimePickerState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(picked: TimePickerState) {
        val time = LocalTime.of(picked.hour, picked.minute)
        (input as MutableState<Any?>).value = time
        dialogVisible.value = false
        val vow = uiState.value.badeeVow ?: return
        viewModel.viewModelScope.launch {
            viewModel.settings.scheduleAlarm(vow.type, vow.startDate, time)
            var date = vow.startDate ?: return@launch
            do {
                date = date.plusDays(1L)
            } while (date.isBefore(LocalDate.now()))
            viewModel.alarmScheduler.cancelAlarmById(71430)
            viewModel.alarmScheduler.scheduleBadeeAlarm(
                date.atTime(time), 71430,
                "\u1015\u102f\u1010\u102e\u1038\u1005\u102d\u1015\u103a\u1001\u103b\u102d\u1014\u103a",
                "\u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u101d\u1004\u103a\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a\u104b"
            )
        }
    }
}
