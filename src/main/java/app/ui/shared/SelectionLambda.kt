package app.ui.shared

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.theme.BackgroundViewModel
import com.obdenix.model.BackgroundImage

/**
 * Kind 1, a tap on a catalogue picture of the background editor: the picture becomes the view
 * model's selected image and [previewState] turns on.
 */
class SelectionLambda(
    val viewModel: BackgroundViewModel,
    val selectedState: State<Any?>,
    val previewState: MutableState<Boolean>,
    val listState: State<List<*>>,
    val dialogState: MutableState<Boolean>,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        viewModel.selectedImage.value = item as BackgroundImage
        previewState.value = true
    }
}
