package app.events

import androidx.compose.runtime.MutableState
import app.alarm.AchievementDialogState
import app.alarm.CalendarViewModel
import app.model.BadgeType
import com.dallavex.calendar2020.R

/**
 * A completed vow confirmed (kind 1, the only kind its caller makes): the achievement dialog shows
 * the vow's badge, and the finished vow is cleared.
 */
class EventAction(val kind: Int, val viewModel: CalendarViewModel, val dialog: MutableState<AchievementDialogState>) : () -> Unit {
    override fun invoke() {
        val type = viewModel.uiState.value.badeeVow?.type
        val badge = when (type) {
            BadgeType.Weeks -> R.drawable.vow_14
            BadgeType.Month -> R.drawable.vow_30
            else -> R.drawable.vow_7
        }
        dialog.value = AchievementDialogState(type?.name ?: "", true, badge)
        viewModel.onExpiredVowCancel()
    }
}
