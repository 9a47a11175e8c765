package app.database.queries

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * The database's type converters. Times are kept as epoch seconds at the offset that the phone's
 * zone has now, as the memorable-day update (StateMachineContinuation kind 12) writes them too;
 * reminder lists as ISO times joined by commas, with "" for an empty list (the alarm rescheduling
 * query skips those rows).
 */
class AppHelper(@Suppress("UNUSED_PARAMETER") kind: Int) {

    fun joinToString(dateTimes: List<LocalDateTime>?): String? = dateTimes?.joinToString(",")

    companion object {
        @JvmStatic
        fun toEpochSeconds(dateTime: LocalDateTime): Long = dateTime.toEpochSecond(offsetNow())

        @JvmStatic
        fun fromEpochSeconds(seconds: Long): LocalDateTime = LocalDateTime.ofEpochSecond(seconds, 0, offsetNow())

        private fun offsetNow(): ZoneOffset = ZoneId.of(TimeZone.getDefault().id).rules.getOffset(LocalDateTime.now())

        @JvmStatic
        fun parseTimestamps(text: String): List<LocalDateTime> =
            text.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { LocalDateTime.parse(it) }
    }
}
