package app.util

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The date and time of an event card, as the app's other date-time texts read: weekday, day,
 * month, year and a 12-hour time.
 */
fun formatDateTime(dateTime: LocalDateTime): String =
    dateTime.format(DateTimeFormatter.ofPattern("EEEE, dd/MM/yyyy hh:mm a", Locale.getDefault()))

/**
 * How long ago from is, seen from to: the years, months and days that are above zero, each with
 * its Myanmar word and a trailing space, so that a label can follow it directly. The same day, or
 * a date after to, gives "".
 */
fun formatPeriod(from: LocalDate, to: LocalDate): String {
    val period = Period.between(from, to)
    val parts = listOf(
        period.years to "\u1014\u103e\u1005\u103a",
        period.months to "\u101c",
        period.days to "\u101b\u1000\u103a",
    )
    return parts.filter { it.first > 0 }.joinToString("") { "${it.first} ${it.second} " }
}
