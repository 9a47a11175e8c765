package app.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The choices of the dialog over an own picture (shown while [dialogState] is true): kind 0 keeps
 * the applied picture, kind 1 deletes it (its row and files, BackgroundTaskCoroutine); both close
 * the dialog.
 */
class ImagePickerAction(
    val viewModel: BackgroundViewModel,
    val uiState: State<HomeThemeUiState>,
    val dialogState: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val shown = uiState.value
        if (kind == 1 && shown is Success) {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = BackgroundTaskCoroutine(shown.homeThemeData.id, viewModel))
        }
        dialogState.value = false
    }
}
