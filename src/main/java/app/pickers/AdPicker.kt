package app.pickers

import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import app.calendar.ui2.dropdownSelector

/** dropdownSelector in the lowered form that the date converter's pickers call. */
object AdPicker {
    @JvmStatic
    fun picker(items: List<String>, onItemSelected: (String) -> Unit, label: String, modifier: Any?, composer: Any, changed: Int, default: Int) =
        Compositions.run(composer as SlotComposer) { dropdownSelector(items, onItemSelected, label, modifier as? Modifier ?: Modifier) }
}
