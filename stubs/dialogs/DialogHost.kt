// Compose UI's Dialog as the lowered code calls it (dialogs.DialogHost.show: onDismissRequest,
// properties, content lambda, composer, changed, defaults): the stand-in's Dialog around the
// content, which is handed the composer.
package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object DialogHost {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(onDismissRequest: () -> Any?, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        Compositions.run(composer as SlotComposer) {
            Dialog({ onDismissRequest() }, properties ?: DialogProperties()) { (content as (Any?, Any?) -> Any?)(composer, 0) }
        }
}
