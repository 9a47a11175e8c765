package app.addevent

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import app.modifier.UiModifier

object AddEventViews {
    /** A switch that shows checked and reports the flipped value (ScreenContentLambda mode 2). */
    @JvmStatic
    fun toggleRow(modifier: UiModifier, checked: Boolean, onToggle: (Boolean) -> Unit, composer: Composer, changed: Int) =
        Compositions.run(composer as SlotComposer) { Switch(checked, onToggle, modifier as Modifier) }
}
