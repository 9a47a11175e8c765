// Stands in for WheelPickerCompose's defaults and its date-time picker (the library is not
// served): the date is picked on day, month and year wheels and the time on the app's
// TimeWheelPicker; a pick outside the allowed range is not taken.
package app.picker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import java.time.Month
import java.time.format.TextStyle as NameStyle
import java.util.Locale
import wheel.TimeWheel
import wheelpicker.SelectorProperties
import wheelpicker.TimeFormat

private class DefaultSelectorProperties(
    private val enabled: Boolean,
    private val shape: Shape,
    private val color: Color,
    private val border: BorderStroke?,
) : SelectorProperties {
    @Composable
    override fun enabled(): State<Boolean> = remember { mutableStateOf(enabled) }

    @Composable
    override fun shape(): State<Shape> = remember { mutableStateOf(shape) }

    @Composable
    override fun color(): State<Color> = remember { mutableStateOf(color) }

    @Composable
    override fun border(): State<BorderStroke?> = remember { mutableStateOf(border) }
}

fun defaultSelectorProperties(
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(16.dp),
    color: Color = Color.Unspecified,
    border: BorderStroke? = null,
): SelectorProperties = DefaultSelectorProperties(enabled, shape, color, border)

@Composable
fun DateTimeWheelPickerContent(
    modifier: Modifier,
    startDateTime: LocalDateTime,
    minDateTime: LocalDateTime,
    maxDateTime: LocalDateTime,
    yearsRange: IntRange,
    timeFormat: TimeFormat,
    size: DpSize,
    textStyle: TextStyle,
    textColor: Color,
    selectorProperties: SelectorProperties,
    onSnappedDateTime: (LocalDateTime) -> Unit,
) {
    var current by remember { mutableStateOf(startDateTime) }
    val pick = { candidate: LocalDateTime ->
        if (!candidate.isBefore(minDateTime) && !candidate.isAfter(maxDateTime)) current = candidate
        onSnappedDateTime(current)
    }
    val wheel = DpSize(size.width / 6, size.height)
    Row(modifier) {
        val days = (1..current.toLocalDate().lengthOfMonth()).toList()
        TimeWheel(current.dayOfMonth - 1, wheel, days.map { it.toString() }, textStyle, textColor, selectorProperties) {
            pick(current.withDayOfMonth(days[it]))
        }
        val months = Month.entries
        TimeWheel(current.monthValue - 1, wheel, months.map { it.getDisplayName(NameStyle.SHORT, Locale.ENGLISH) }, textStyle, textColor, selectorProperties) {
            // withMonth keeps the day where the new month has it, else takes its last day.
            pick(current.withMonth(months[it].value))
        }
        val years = yearsRange.toList()
        TimeWheel(years.indexOf(current.year).coerceAtLeast(0), wheel, years.map { it.toString() }, textStyle, textColor, selectorProperties) {
            pick(current.withYear(years[it]))
        }
        TimeWheelPicker(Modifier, current.toLocalTime(), timeFormat = timeFormat, size = DpSize(size.width / 2, size.height),
            textStyle = textStyle, textColor = textColor, selectorProperties = selectorProperties) { time, _ ->
            pick(current.with(time))
        }
    }
}
