// The wheel picker's date-time picker (stubs/app/picker/WheelPickerDefaults.kt,
// DateTimeWheelPickerContent) under its shrunk name ud.q_2.b, in the lowered argument order
// (modifier, startDateTime, minDateTime, maxDateTime, yearsRange, timeFormat, size, textStyle,
// textColor, selectorProperties, onSnappedDateTime); a null or zero argument keeps the library's
// default.
package ud

import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.picker.DateTimeWheelPickerContent
import app.picker.defaultSelectorProperties
import java.time.LocalDateTime
import wheelpicker.SelectorProperties
import wheelpicker.TimeFormat

object q_2 {
    @JvmStatic
    fun b(
        modifier: Any?, startDateTime: LocalDateTime, minDateTime: LocalDateTime?, maxDateTime: LocalDateTime?, yearsRange: IntRange?,
        timeFormat: TimeFormat, size: Long, textStyle: TextStyle?, textColor: Long, selectorProperties: SelectorProperties?,
        onSnappedDateTime: (LocalDateTime) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = Compositions.run(composer as SlotComposer) {
        DateTimeWheelPickerContent(
            modifier as? Modifier ?: Modifier, startDateTime, minDateTime ?: LocalDateTime.MIN, maxDateTime ?: LocalDateTime.MAX,
            yearsRange ?: 1922..2122, timeFormat, DpSize(256.dp, 128.dp), textStyle ?: TextStyle.Default,
            if (textColor == 0L) Color.Unspecified else Color(textColor), selectorProperties ?: defaultSelectorProperties(), onSnappedDateTime,
        )
    }
}
