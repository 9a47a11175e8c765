// Stands in for the WheelPickerCompose library (not served): the rows of the time wheels, the
// time format, and the look of the selected row.
package wheelpicker

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A row of a wheel: its text, the value it stands for and its place on the wheel. */
data class Hour(val text: String, val value: Int, val index: Int)

data class AmPmHour(val text: String, val value: Int, val index: Int)

data class Minute(val text: String, val value: Int, val index: Int)

data class AmPm(val text: String, val value: Int, val index: Int)

enum class TimeFormat { HOUR_24, AM_PM }

interface SelectorProperties {
    @Composable
    fun enabled(): State<Boolean>

    @Composable
    fun shape(): State<Shape>

    @Composable
    fun color(): State<Color>

    @Composable
    fun border(): State<BorderStroke?>
}
