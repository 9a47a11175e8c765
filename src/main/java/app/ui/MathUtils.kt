package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier

/** A detail pane's content: its title and text. */
class PanelContent(val title: String, val text: String)

/** The panes of a list and its detail in the lowered form (ComposeLambda kinds 0 and 17). */
object MathUtils {
    /** The list pane: it is handed no entries, so it shows none and reports no pick. */
    @JvmStatic
    fun SelectionPanel(modifier: Any?, onClick: (String) -> Unit, composer: Composer, changed: Int) =
        Compositions.run(composer as SlotComposer) { Column(modifier as? Modifier ?: Modifier) {} }

    /** The detail pane: the content's title over its text. */
    @JvmStatic
    fun DetailPanel(modifier: Any?, content: PanelContent, composer: Composer, changed: Int) =
        Compositions.run(composer as SlotComposer) {
            Column(modifier as? Modifier ?: Modifier) {
                Text(content.title)
                Text(content.text)
            }
        }
}
