// Material3's BasicAlertDialog under the lowered settings code's spelling Dialogs.basicDialog
// (onDismissRequest, modifier, properties, content): the content recorded as a dialog node whose
// dismissal goes to the caller.
package app.event.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitNode

object Dialogs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun basicDialog(onDismissRequest: () -> Unit, modifier: Any?, properties: node.DialogOptions?, content: Any?, composer: Composer, changed: Int) =
        Compositions.run(composer as SlotComposer) {
            emitNode("Dialog", modifier as? Modifier ?: Modifier, setup = { onDismiss = onDismissRequest }) {
                (content as (Any?, Any?) -> Any?)(composer, 0)
            }
        }
}
