// Stands in for WheelPickerCompose's defaults and its date-time picker (the library is not
// served): the date is picked on day, month and year wheels and the time on the app's
// TimeWheelPicker; a pick outside the allowed range is not taken. DateSelector and TimeSelector are
// its date and time pickers under the names CalendarWidgetUtils calls.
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
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Month
import java.time.format.TextStyle as NameStyle
import java.util.Locale
import app.calendar3.SelectionHighlight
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
    Row(modifier) {
        DateWheels(current.toLocalDate(), yearsRange, DpSize(size.width / 2, size.height), textStyle, textColor, selectorProperties) {
            pick(current.with(it))
        }
        TimeWheelPicker(Modifier, current.toLocalTime(), timeFormat = timeFormat, size = DpSize(size.width / 2, size.height),
            textStyle = textStyle, textColor = textColor, selectorProperties = selectorProperties) { time, _ ->
            pick(current.with(time))
        }
    }
}

/** The day, month and year wheels, each a third of size; a pick reports the new date. */
@Composable
private fun DateWheels(
    date: LocalDate,
    yearsRange: IntRange,
    size: DpSize,
    textStyle: TextStyle,
    textColor: Color,
    selectorProperties: SelectorProperties,
    onPick: (LocalDate) -> Unit,
) {
    val wheel = DpSize(size.width / 3, size.height)
    val days = (1..date.lengthOfMonth()).toList()
    TimeWheel(date.dayOfMonth - 1, wheel, days.map { it.toString() }, textStyle, textColor, selectorProperties) {
        onPick(date.withDayOfMonth(days[it]))
    }
    val months = Month.entries
    TimeWheel(date.monthValue - 1, wheel, months.map { it.getDisplayName(NameStyle.SHORT, Locale.ENGLISH) }, textStyle, textColor, selectorProperties) {
        // withMonth keeps the day where the new month has it, else takes its last day.
        onPick(date.withMonth(months[it].value))
    }
    val years = yearsRange.toList()
    TimeWheel(years.indexOf(date.year).coerceAtLeast(0), wheel, years.map { it.toString() }, textStyle, textColor, selectorProperties) {
        onPick(date.withYear(years[it]))
    }
}

@Composable
private fun SelectionHighlight.properties(): SelectorProperties =
    defaultSelectorProperties(visible().value, shape().value, color().value, border().value)

/** WheelPickerCompose's date picker under the name CalendarWidgetUtils calls: a pick outside minDate..maxDate is not taken. */
@Composable
fun DateSelector(
    modifier: Modifier = Modifier,
    startDate: LocalDate,
    minDate: LocalDate = LocalDate.MIN,
    maxDate: LocalDate = LocalDate.MAX,
    range: IntRange?,
    spacing: DpSize,
    contentInsets: TextStyle,
    color: Color,
    stateHolder: SelectionHighlight,
    onClick: (LocalDate) -> Unit,
) {
    var current by remember { mutableStateOf(startDate) }
    Row(modifier) {
        DateWheels(current, range ?: 1922..2122, spacing, contentInsets, color, stateHolder.properties()) {
            if (!it.isBefore(minDate) && !it.isAfter(maxDate)) current = it
            onClick(current)
        }
    }
}

/** WheelPickerCompose's time picker under the name CalendarWidgetUtils calls, on the app's TimeWheelPicker. */
@Composable
fun TimeSelector(
    modifier: Modifier?,
    startTime: LocalTime,
    minTime: LocalTime?,
    maxTime: LocalTime?,
    timeFormat: TimeFormat,
    size: DpSize,
    textStyle: TextStyle,
    textColor: Color,
    stateHolder: SelectionHighlight,
    onClick: (LocalTime) -> Unit,
) {
    TimeWheelPicker(modifier ?: Modifier, startTime, minTime ?: LocalTime.MIN, maxTime ?: LocalTime.MAX, timeFormat, size, textStyle, textColor, stateHolder.properties()) { time, _ ->
        onClick(time)
    }
}
