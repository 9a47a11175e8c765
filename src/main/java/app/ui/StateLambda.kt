package app.ui

import androidx.compose.runtime.MutableState
import app.alarm.AchievementDialogState

/**
 * An action on one screen state, by kind: 9, 10 and 12 show (the pro sheet, the vow dialog, the
 * birthday's date picker), 7 hides the achievement dialog, every other kind dismisses (6 the pro
 * sheet, 8 the vow dialog).
 */
class StateLambda(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> (state as MutableState<AchievementDialogState>).run { value = value.copy(isShow = false) }
            9, 10, 12 -> (state as MutableState<Boolean>).value = true
            else -> (state as MutableState<Boolean>).value = false
        }
    }
}
