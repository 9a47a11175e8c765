/*
 * Turns a color-role choice into an asynchronous view-model call. Each invocation builds a
 * TypeSelectionCallback and launches applyType on viewModelScope with the given type, which may be
 * null.
 */
package app.theme

import android.app.Activity
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.model.ColorRole
import kotlinx.coroutines.launch

class TypeSelectionHandler(
    val viewModel: BackgroundViewModel,
    val activity: Activity,
    val pendingState: State<Boolean>,
    val errorState: State<Boolean>,
    val variant: Int,
) : (ColorRole?) -> Unit {

    override fun invoke(type: ColorRole?) {
        // Variant 0 hands the callback mode 1, every other variant mode 0
        val callback = when (variant) {
            0 -> TypeSelectionCallback(viewModel, activity, pendingState, errorState, 1)
            else -> TypeSelectionCallback(viewModel, activity, pendingState, errorState, 0)
        }
        // invoke returns before applyType runs, so callers get no result from it.
        viewModel.viewModelScope.launch {
            viewModel.applyType(type, callback)
        }
    }

}
