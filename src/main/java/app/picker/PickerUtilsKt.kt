/*
 * Provides the time and date-time wheel pickers and the helpers they use: 12/24-hour conversion,
 * digit shifting between Western and Myanmar characters, a Myanmar calendar calculation for the
 * current date, and small text, formatting and state utilities. In TimeWheelPicker the hour,
 * minute and optional AM/PM wheels share selectedTime and selectedAmPm. Each wheel callback builds
 * a candidate time, using to24Hour and to24HourIndex to move between 12-hour labels and 24-hour
 * hours. isInRange then decides whether the candidate replaces the shared time before the caller
 * is notified.
 */
package app.picker

import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import calendar.getYearData
import kotlinx.coroutines.flow.StateFlow
import wheel.TimeWheel
import wheelpicker.AmPm
import wheelpicker.AmPmHour
import wheelpicker.Hour
import wheelpicker.Minute
import wheelpicker.SelectorProperties
import wheelpicker.TimeFormat
import z0.b_2
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Shows two wheels (24-hour) or three (12-hour plus AM/PM) over an optional highlight band one
 * third of the height tall. Each scroll is reported through onTimeChange with the time now held
 * and the wheel's item index. currentDateTime only seeds the state and the start rows; because
 * remember has no key, passing a new value later neither moves the wheels nor resets selectedTime.
 */
@Composable
fun TimeWheelPicker(
    modifier: Modifier = Modifier,
    currentDateTime: LocalTime,
    startTime: LocalTime = LocalTime.MIN,
    endTime: LocalTime = LocalTime.MAX,
    timeFormat: TimeFormat,
    size: DpSize,
    textStyle: TextStyle,
    textColor: Color,
    selectorProperties: SelectorProperties,
    onTimeChange: (LocalTime, Int) -> Unit
) {
    // Truncating to minutes keeps seconds and nanos out of every later range check; for example,
    // 09:15:42 becomes 09:15.
    var selectedTime by remember { mutableStateOf(currentDateTime.truncatedTo(ChronoUnit.MINUTES)) }

    val hours24 : List<Hour> = (0..23).map { hour -> Hour(hour.toString().padStart(2, '0'), hour, hour) }
    // Labels 1..12 sit at wheel indices 0..11, so index 11 shows "12"; the value is the 12-hour
    // number, not a 24-hour hour.
    val hours12 :  List<AmPmHour> = (1..12).map { AmPmHour(it.toString(), it, it-1) }
    val minutes12 :  List<Minute> = (0..59).map { minute -> Minute(minute.toString().padStart(2, '0'), minute, minute) }
    val amPmOptions : List<AmPm> = listOf(AmPm("AM", 1, 0), AmPm("PM", 2, 1))
    // AM has value 1 and PM has value 2, the codes to24Hour expects; a start hour of 12..23 starts
    // on PM.
    var selectedAmPm by remember { mutableStateOf( amPmOptions.find { it.value == if(currentDateTime.hour > 11) 2 else 1 } ?: amPmOptions[0]  )}

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Highlight behind the selected row
        if (selectorProperties.enabled().value) {
            Surface(
                modifier = Modifier.size(size.width, size.height / 3),
                shape = selectorProperties.shape().value,
                color = selectorProperties.color().value,
                border = selectorProperties.border().value
            ) {}
        }

        Row {
            // Each column gets half the width in 24-hour mode and a third in AM/PM mode, so a
            // 256dp picker gives 128dp or about 85.3dp columns.
            val hourSize = DpSize(size.width / (if (timeFormat == TimeFormat.HOUR_24) 2 else 3), size.height)
            val hourTexts = if (timeFormat == TimeFormat.HOUR_24) hours24.map { it.text } else hours12.map { it.text }
            val hourStartIndex = if (timeFormat == TimeFormat.HOUR_24) {
                hours24.find { it.value == currentDateTime.hour }?.index ?: 0
            } else {
                // In 12-hour mode the start row comes from to24HourIndex: 00:30 gives 12 (index
                // 11) and 15:10 gives 3 (index 2).
                hours12.find { it.value == currentDateTime.truncatedTo(ChronoUnit.MINUTES).to24HourIndex() }?.index ?: 0
            }
            TimeWheel(
                hourStartIndex,
                hourSize,
                hourTexts,
                textStyle,
                textColor,
                defaultSelectorProperties()
            ) { item ->
                val hour = if (timeFormat == TimeFormat.HOUR_24) {
                    hours24.find { it.index == item }?.value
                } else {
                    // The 12-hour label becomes a 24-hour hour using the last accepted AM/PM
                    // choice, so "12" with AM gives 0 and "3" with PM gives 15.
                    hours12.find { it.index == item }?.value?.let { to24Hour(it, selectedTime.minute, selectedAmPm.value) }
                }
                if (hour != null) {
                    val newTime = selectedTime.withHour(hour)
                    // Both bounds are inclusive; with start 08:00 and end 17:00, a move to hour 18
                    // leaves selectedTime as it was.
                    if (newTime.isInRange(startTime, endTime)) {
                        selectedTime = newTime
                    }
                }
                // This runs on every change, accepted or not, so a rejected move still reports the
                // unchanged time together with the raw wheel index.
                onTimeChange(selectedTime, item)
            }

            val minuteSize = DpSize(size.width / (if (timeFormat == TimeFormat.HOUR_24) 2 else 3), size.height)
            val minuteTexts = minutes12.map { it.text }
            TimeWheel(
                minutes12.find { it.value == currentDateTime.minute }?.index ?: 0,
                minuteSize,
                minuteTexts,
                textStyle,
                textColor,
                defaultSelectorProperties()
            ) { item ->
                val minute = minutes12.find { it.index == item }?.value
                if (minute != null) {
                    val newTime = selectedTime.withMinute(minute)
                    if (newTime.isInRange(startTime, endTime)) {
                        selectedTime = newTime
                    }
                }
                onTimeChange(selectedTime, item)
            }

            if (timeFormat == TimeFormat.AM_PM) {
                TimeWheel(
                    amPmOptions.find { it.value == if (currentDateTime.hour > 11) 2 else 1 }?.index ?: 0,
                    DpSize(size.width / 3, size.height),
                    amPmOptions.map { it.text },
                    textStyle,
                    textColor,
                    defaultSelectorProperties()
                ) { item ->
                    val amPm = amPmOptions.find { it.index == item }
                    if (amPm != null) {
                        // Keeps the shown 12-hour number and switches the half of the day: at
                        // 03:20, choosing PM gives to24Hour(3, 20, 2) = 15, so 15:20. selectedAmPm
                        // changes only when that time passes the range check, so the hour wheel
                        // keeps using the last accepted half.
                        val newTime = selectedTime.withHour(to24Hour(selectedTime.to24HourIndex(), selectedTime.minute, amPm.value))
                        if (newTime.isInRange(startTime, endTime)) {
                            selectedAmPm = amPm
                            selectedTime = newTime
                        }
                    }
                    onTimeChange(selectedTime, item)
                }
            }
        }

        // Separator between the hour and minute wheels
        Box(
            modifier = Modifier
                .size(
                    if (timeFormat == TimeFormat.HOUR_24) size.width else size.width * 2 / 3,
                    size.height / 3
                )
                .align(if (timeFormat == TimeFormat.HOUR_24) Alignment.Center else Alignment.CenterStart),
            contentAlignment = Alignment.Center
        ) {
            // In 24-hour mode the box spans the full width and is centred, so the colon falls on
            // the column boundary. In AM/PM mode it spans the first two thirds from the start
            // edge, so its centre again lands between the hour and minute columns.
            Text(text = ":", color = textColor, style = textStyle)
        }
    }
}

/**
 * Wheel picker for a date and a time, delegating to [DateTimeWheelPickerContent].
 */
@Composable
fun DateTimeWheelPicker(
    modifier: Modifier,
    selectedDateTime: LocalDateTime,
    startDateTime: LocalDateTime = LocalDateTime.MIN,
    endDateTime: LocalDateTime = LocalDateTime.MAX,
    monthYearAndDateRange: IntRange = IntRange(1922, 2122),
    timeFormat: TimeFormat,
    size: DpSize = DpSize(256.dp, 128.dp),
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    textColor: Color = LocalContentColor.current,
    selectorProperties: SelectorProperties,
    onDateChange: (LocalDateTime) -> Unit
) {
    // Every argument is forwarded unchanged, and the lambda only relays each picked date-time to
    // onDateChange.
    DateTimeWheelPickerContent(
        modifier,
        selectedDateTime,
        startDateTime,
        endDateTime,
        monthYearAndDateRange,
        timeFormat,
        size,
        textStyle,
        textColor,
        selectorProperties
    ) { dateTime ->
        onDateChange(dateTime)
    }
}

/**
 * Turns a 12-hour value into a 24-hour hour, where hourFormat 1 is AM and 2 is PM: (12, m, 1)
 * gives 0, (7, m, 1) gives 7, (12, m, 2) gives 12 and (7, m, 2) gives 19. Any other hourFormat
 * throws NoWhenBranchMatchedException, and hour itself is not range-checked.
 */
fun to24Hour(hour: Int, minute: Int, hourFormat: Int): Int {
    return when (hourFormat) { // AM
        1 -> {
            if (hour == 12 && minute <= 59) 0 else hour  // 12 AM is 0 in 24-hour format
        }// PM
        2 -> {
            if (hour == 12 && minute <= 59) hour else hour + 12  // 12 PM is 12, others are +12
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Reports the whole field rather than a changed span, using startOffset 0 and partialStartOffset
 * -1. The selection goes through min/max so a reversed selection still gives start <= end. Text
 * with no newline is flagged as single-line.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    extractedText.selectionStart = selection.min
    extractedText.selectionEnd = selection.max
    extractedText.flags = if ('\n' !in text) ExtractedText.FLAG_SINGLE_LINE else 0
    return extractedText
}

/**
 * Title-cases only the first character with the default locale; an empty string, or one starting
 * with a character that is not lowercase, comes back unchanged.
 */
fun String.capitalizeFirstChar(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Checks only the first length entries and throws NullPointerException naming the first null
 * index. A length of zero checks nothing, and a length beyond the array raises
 * ArrayIndexOutOfBoundsException.
 */
fun checkElementsNotNull(length: Int, array: Array<Any?>) {
    for (i in 0 until length) {
        if (array[i] == null) {
            throw NullPointerException("at index $i")
        }
    }
}

/**
 * Each code point is shifted by 0x1040 - 0x30, so "7" (0x37) becomes code point 0x1047.
 * Integer.parseInt runs first only to reject text that is not an int. Its NumberFormatException is
 * an IllegalArgumentException, so text such as "abc" or "9999999999" returns the exception's
 * toString() instead of throwing.
 */
fun toMyanmarNumerals(engNumText: String): String {
    return try {
        var myanmar = ""
        Integer.parseInt(engNumText)

        val engCode = 0X0030          //hexadecimal
        val myCode = 0X1040
        var newCode: Int
        for (i in 0 until engNumText.length) {
            newCode = myCode + (engNumText.codePointAt(i) - engCode) //shift the unicode to myanmar
            val tempX = String(Character.toChars(newCode))
            myanmar += tempX
        }
        myanmar
    } catch (e: IllegalArgumentException) {
        e.toString()
    }
}

/**
 * Gives epoch milliseconds for 07:00 local time on the date, using the zone offset in force at the
 * moment of the call rather than the offset on that date.
 */
fun toEpochMillis(localDate: LocalDate): Long {
    return localDate.atTime(7, 0)
        .toEpochSecond(ZoneId.systemDefault().rules.getOffset(Instant.now())) * 1000L
}

/**
 * Reverses toMyanmarNumerals by shifting each code point down by the same offset, so 0x1047
 * becomes "7". Integer.parseInt accepts any Unicode decimal digit, so it admits these characters,
 * and failures again come back as the exception text.
 */
fun toWesternNumerals(myNumText: String): String {
    return try {
        var western = ""
        Integer.parseInt(myNumText)

        val engCode = 0X0030          //hexadecimal
        val myCode = 0X1040
        var newCode: Int
        for (i in 0 until myNumText.length) {
            newCode = engCode + (myNumText.codePointAt(i) - myCode) //shift the unicode back to western digits
            val tempX = String(Character.toChars(newCode))
            western += tempX
        }
        western
    } catch (e: IllegalArgumentException) {
        e.toString()
    }
}

/**
 * Always uses English full month names whatever the device locale, so month 3 of year Y gives
 * "March Y".
 */
fun YearMonth.formatMonthYear(): String {
    val monthName = this.month.getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH)
    return "$monthName $year"
}

/**
 * Returns previousParagraph when it matches the inputs, otherwise the instance held in b_2.h when
 * that matches, and only otherwise creates a new one. The style is compared after resolveDefaults,
 * density by its density value alone (fontScale is not compared), and the font resolver by
 * identity, so an equal but distinct resolver forces a new instance.
 */
fun rememberParagraph(
    previousParagraph: b_2?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): b_2 {
    if (previousParagraph != null && layoutDirection == previousParagraph.a &&
        resolveDefaults(style, layoutDirection) == previousParagraph.b &&
        density.density == previousParagraph.c.density &&
        fontFamilyResolver === previousParagraph.d
    ) {
        return previousParagraph
    }
    // Reuse the last created instance when it was built for the same inputs
    val last = b_2.h
    if (last != null && layoutDirection == last.a &&
        resolveDefaults(style, layoutDirection) == last.b &&
        density.density == last.c.density &&
        fontFamilyResolver === last.d
    ) {
        return last
    }
    // The new instance gets its own Density copy with both density and fontScale, and is stored in
    // b_2.h so the next call can match against it.
    return b_2(
        layoutDirection,
        resolveDefaults(style, layoutDirection),
        Density(density.density, density.fontScale),
        fontFamilyResolver
    ).also { b_2.h = it }
}

/**
 * Computes the Myanmar year, month and day for today's device date and returns them under "my",
 * "mm" and "md", with "myt" holding the derived year type. Each "watat" and "fm" entry from
 * getYearData must parse as an Int through toString(); a missing key becomes "null" and toInt()
 * throws NumberFormatException.
 */
fun getMyanmarCalendar(): Map<String, Int> {
    // Load the current date
    val calendar = Calendar.getInstance()
    val englishYear = calendar.get(Calendar.YEAR)
    val englishMonth = calendar.get(Calendar.MONTH) + 1 // Month is zero-based in Calendar
    val englishDay = calendar.get(Calendar.DAY_OF_MONTH)

    // Julian day number of the current date
    val a = Math.floor(((14 - englishMonth) / 12).toDouble())
    // (14 - month) / 12 is integer division before the floor, so a is 1 for January and February
    // and 0 otherwise. That gives m = 10 for January and m = 0 for March, counting the year from
    // March.
    val y = englishYear + 4800 - a
    val m = englishMonth + 12 * a - 3
    val jdn =
        englishDay + Math.floor((153 * m + 2) / 5) + 365 * y + Math.floor(y / 4) - Math.floor(
            y / 100
        ) + Math.floor(y / 400) - 32045
    // The JDN is rounded to a Long here, and every later day difference is built from this whole
    // number.
    val jdnRounded = Math.round(jdn)

    val myanmarYear = Math.floor((jdnRounded - 0.5 - 1954168.050623) / 365.2587564814815).toInt()
    val yearData = getYearData(myanmarYear)
    var watat = yearData["watat"].toString().toInt()

    // Find the nearest earlier watat year, looking back at most three years
    var yearsBack = 0
    var previousYearData: Map<String, Any?>
    // The loop always looks back at least one year and stops at the first year whose watat entry
    // is not 0, or after three years; yearsBack holds how far back that year is.
    do {
        yearsBack++
        previousYearData = getYearData(myanmarYear - yearsBack)
    } while (previousYearData["watat"] == 0 && yearsBack < 3)

    val firstMoon: Int
    val watatError: Int
    if (watat > 0) {
        // For a watat year, the gap between this year's fm and the earlier year's fm, taken modulo
        // 354, sets the type. A gap of 30 gives 1 and 31 gives 2 (integer division by 31, plus 1);
        // any other gap sets the werr flag.
        val moonDiff = (yearData["fm"].toString().toInt() - previousYearData["fm"].toString().toInt()) % 354
        watat = (Math.floor((moonDiff / 31).toDouble()) + 1).toInt()
        firstMoon = yearData["fm"].toString().toInt()
        watatError = if (moonDiff != 30 && moonDiff != 31) 1 else 0
    } else {
        // For a common year, fm is projected forward from the earlier year by 354 for each year
        // looked back.
        firstMoon = yearsBack * 354 + previousYearData["fm"].toString().toInt()
        watatError = 0
    }

    val yearInfo = mapOf(
        "myt" to watat,
        "tg1" to yearsBack * 354 + previousYearData["fm"].toString().toInt() - 102,
        "fm" to firstMoon,
        "werr" to watatError
    )

    // Month and day within the Myanmar year
    val dayCount = (jdnRounded - yearInfo["tg1"].toString().toInt() + 1L).toInt()
    // bigWatat is 1 only for year type 2 and commonYear is 1 only for type 0, so yearLength is 354
    // for type 0, 384 for type 1 and 385 for type 2.
    val bigWatat = Math.floor((yearInfo["myt"].toString().toInt() / 2).toDouble())
    val commonYear = Math.floor(1 / (yearInfo["myt"].toString().toDouble() + 1))
    val yearLength = ((1 - commonYear) * 30 + 354 + bigWatat).toInt()
    // dayCount is 1 on the tg1 day; elapsedYears removes whole years so that dayOfYear stays
    // within 1..yearLength.
    val elapsedYears = Math.floor(((dayCount - 1) / yearLength).toDouble()).toInt()
    val dayOfYear = dayCount - yearLength * elapsedYears
    // lateYearFlag becomes 1 once dayOfYear reaches 89, since (89 + 423) / 512 is the first
    // integer quotient of 1.
    val lateYearFlag = Math.floor(((dayOfYear + 423) / 512).toDouble())
    val monthIndex = Math.floor(
        (lateYearFlag * commonYear * 30 + (dayOfYear - bigWatat * lateYearFlag) + 29.26) / 29.544
    )
    // afterFourthMonth becomes 1 when monthIndex is at least 4, and afterFifthMonth when it is at
    // least 5; both shift the day for common years and the month number returned under "mm".
    val afterFourthMonth = Math.floor((12 + monthIndex) / 16)
    val afterFifthMonth = Math.floor((11 + monthIndex) / 16)
    val monthDay = (commonYear * afterFifthMonth * 30 +
            (dayOfYear - Math.floor(29.544 * monthIndex - 29.26) - bigWatat * afterFourthMonth)).toInt()

    // Return the result as a map
    return mapOf(
        "myt" to yearInfo["myt"].toString().toInt(),
        "my" to myanmarYear,
        "mm" to (elapsedYears * 12.0 + (afterFifthMonth * 3.0 - afterFourthMonth * 4.0) + monthIndex).toInt(),
        "md" to monthDay
    )
}

/**
 * Both bounds are inclusive, and the first parameter is the lower bound despite its name; when it
 * is after endTime, no time is in range.
 */
fun LocalTime.isInRange(currentTime: LocalTime, endTime: LocalTime): Boolean {
    return (this >= currentTime) && (this <= endTime)
}

fun isNullOrEmpty(string: String?): Boolean {
    return string == null || string.isEmpty()
}

/**
 * Replaces each %s in the template with the next argument in order. Leftover arguments are
 * appended as " [a, b]" and unused %s markers stay as text, so ("x=%s", 1, 2) gives "x=1 [2]". A
 * null template becomes "null".
 */
fun formatMessage(template: String?, vararg args: Any?): String {
    val template = template.toString()

    // Replace each argument by its string form, using a marker when toString() throws
    @Suppress("UNCHECKED_CAST")
    val arguments = args as Array<Any?>
    for (index in arguments.indices) {
        val arg = arguments[index]
        arguments[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // When toString() throws, the identity form class@hash is logged at WARNING and a
                // marker naming the exception class takes the argument's place, so formatting
                // carries on.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // The capacity is only an estimate of 16 characters per argument; the builder grows beyond it
    // when needed.
    val builder = StringBuilder(
        template.length + 16 * args.size
    )
    var templateStart = 0
    var i = 0
    while (i < args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(args[i])
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(template, templateStart, template.length)

    // i is still below args.size here only when the template ran out of %s markers first.
    if (i < args.size) {
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}

/**
 * Gives the number shown on the 12-hour wheel: 00:xx gives 12, 01:00-11:59 keep their hour, 12:xx
 * stays 12, and 13:00-23:59 give hour - 12, so 18:45 gives 6. TimeWheelPicker passes times already
 * truncated to minutes.
 */
fun LocalTime.to24HourIndex(): Int {

    return when {

        this.isInRange(
            LocalTime.of(0, 0),
            LocalTime.of(0, 59)
        ) -> this.hour + 12      // 12 AM hour is shown as 12
        this.isInRange(
            LocalTime.of(1, 0),
            LocalTime.of(11, 59)
        ) -> this.hour // 1 AM - 11:59 AM keep their hour
        this.isInRange(
            LocalTime.of(12, 0),
            LocalTime.of(12, 59)
        ) -> this.hour // 12 PM hour stays 12
        this.isInRange(
            LocalTime.of(13, 0),
            LocalTime.of(23, 59)
        ) -> this.hour - 12  // 1 PM - 11:59 PM, -12 to get in range of 1-11
        else -> this.hour  // Default (just in case)
    }

}

/**
 * Exposes the flow's latest value as Compose state. Keying remember on state restarts from the new
 * flow's current value when a different StateFlow is passed. LaunchedEffect collects until the
 * flow changes or the caller leaves composition, and each emission triggers recomposition.
 */
@Composable
fun <ViewState> collectState(state: StateFlow<ViewState>): ViewState {
    val currentState = remember(state) { mutableStateOf(state.value) }
    LaunchedEffect(state) {
        state.collect { currentState.value = it }
    }
    return currentState.value
}
