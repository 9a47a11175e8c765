// Material3's TooltipBox under the lowered settings code's spelling border.BorderRenderer.render:
// the anchor content, and the tooltip while the tooltip state shows it (its scope has no members
// here, so it gets Unit as receiver). The position provider places nothing here.
package border

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.platform.contentGroup
import androidx.compose.ui.platform.emitNode

object BorderRenderer {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(positionProvider: node.ScrollNode, tooltip: Any?, state: app.event.ui.Toggleable, content: Any?, composer: Composer, changed: Int) =
        Compositions.run(composer as SlotComposer) {
            emitNode("TooltipBox") {
                contentGroup("content") { (content as (Any?, Any?) -> Any?)(composer, 0) }
                contentGroup("tooltip") { if (state.active.value) (tooltip as (Any?, Any?, Any?) -> Any?)(Unit, composer, 0) }
            }
        }
}
