// The readable app spelling of Material3's buttons and card as the lowered settings page calls
// them (Buttons.button, textButton, card): d7_2's Button and Card, and TextButton. A set bit of
// the defaults mask (4) leaves enabled at its default, true.
package app.event.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier

object Buttons {
    @JvmStatic
    fun button(onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any?,
               composer: Composer, changed: Int, default: Int) =
        d7_2.b(onClick, modifier, enabled || default and 4 != 0, shape, colors, elevation, null, null, content, composer, changed, 0)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun textButton(onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?,
                   composer: Composer, changed: Int, default: Int) =
        Compositions.run(composer as SlotComposer) {
            androidx.compose.material3.TextButton(onClick, modifier as? Modifier ?: Modifier, enabled || default and 4 != 0) {
                (content as? (Any?, Any?, Any?) -> Any?)?.invoke(RowScope, composer, 0)
            }
        }

    @JvmStatic
    fun card(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        d7_2.c(modifier, shape, colors, elevation, border, content, composer, changed, default)
}
