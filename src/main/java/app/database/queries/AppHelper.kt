package app.database.queries

import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * The database's type converters. Times are kept as epoch seconds in UTC, so a stored day does
 * not move when the phone's zone changes; reminder lists as ISO times joined by commas, with ""
 * for an empty list (the alarm rescheduling query skips those rows).
 */
class AppHelper(@Suppress("UNUSED_PARAMETER") kind: Int) {

    fun joinToString(dateTimes: List<LocalDateTime>?): String? = dateTimes?.joinToString(",")

    companion object {
        @JvmStatic
        fun toEpochSeconds(dateTime: LocalDateTime): Long = dateTime.toEpochSecond(ZoneOffset.UTC)

        @JvmStatic
        fun fromEpochSeconds(seconds: Long): LocalDateTime = LocalDateTime.ofEpochSecond(seconds, 0, ZoneOffset.UTC)

        @JvmStatic
        fun parseTimestamps(text: String): List<LocalDateTime> =
            text.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { LocalDateTime.parse(it) }
    }
}
