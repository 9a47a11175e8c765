// The wheel picker's defaults (stubs/app/picker/WheelPickerDefaults.kt) under their shrunk name
// ud.x_2: g is selectorProperties(color, border) with the default shape, enabled.
package ud

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import app.picker.defaultSelectorProperties
import wheelpicker.SelectorProperties

object x_2 {
    @JvmStatic
    fun g(color: Long, border: BorderStroke?, composer: androidx.compose.runtime.Composer, default: Int): SelectorProperties =
        defaultSelectorProperties(color = Color(color), border = border)
}
