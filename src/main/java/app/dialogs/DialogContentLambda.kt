package app.dialogs

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer

/**
 * The currency dialog's card content (ScreenContentLambda mode 3): a progress indicator while
 * the rates load, and a button that closes the dialog. onChange is kept for the caller's content.
 */
class DialogContentLambda(
    val onDismiss: () -> Unit,
    val isLoading: Boolean,
    val onChange: (Any?) -> Unit,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Compositions.run(composer as SlotComposer) {
            if (isLoading) CircularProgressIndicator()
            TextButton(onClick = onDismiss) { Text("OK") }
        }
        return Unit
    }
}
