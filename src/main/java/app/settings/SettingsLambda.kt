package app.settings

import androidx.compose.runtime.MutableState

/** A settings dialog's confirm (kind 0): the dialog closes and its action runs. */
class SettingsLambda(val action: () -> Unit, val dialogVisible: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
        action()
    }
}
