package app.badge

import androidx.room.util.performSuspending
import app.calendar2.BadeeDailyUsage
import app.calendar2.SettingsDao
import app.database.queries.ConnectionAction
import app.database.queries.DbQueryFunction
import app.database.queries.StreakQuery
import app.security.StreakResult
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

class StreakRepository(
    val dao: SettingsDao
) {
    /**
     * Gibt für jeden Tag des Monats mit Eintrag true/false zurück (used).
     */
    suspend fun getMonthMap(year: Int, month: Int): Map<String, Boolean> {
        // Example: year 2024 and month 3 give the LIKE pattern "2024-03-%", which matches
        // zero-padded yyyy-MM-dd strings.
        val prefix = "${String.format(Locale.US, "%04d", year)}-${String.format(Locale.US, "%02d", month)}-%"
        val usages = performSuspending(dao.database, true, false, ConnectionAction(prefix, 4)) as List<BadeeDailyUsage>
        // If a date appears twice, the last row wins.
        return usages.associate { it.date to it.used }
    }

    /** The number of days recorded as used. */
    suspend fun getTotalUsedDays(): Int = performSuspending(dao.database, true, false, DbQueryFunction(17)) as Int

    /** A recorded day, or null before the first use. */
    suspend fun getFirstUsageDate(): BadeeDailyUsage? = performSuspending(dao.database, true, false, DbQueryFunction(18)) as BadeeDailyUsage?

    // --- SMART STREAK ENGINE ---

    /**
     * Berechnet Streak und Breaking Point.
     */
    suspend fun getStreakData(startDate: String, endDate: String): StreakResult {
        val usages = performSuspending(dao.database, true, false, StreakQuery(7, startDate, endDate)) as List<BadeeDailyUsage>

        val startDay = LocalDate.parse(startDate)
        val endDay = LocalDate.parse(endDate)
        val today = LocalDate.now()
        // Die Grenze für die "Streak" bleibt bei gestern, solange endDate nicht vorbei ist
        val effectiveLimit = if (today.isBefore(endDay)) {
            today.minusDays(1)
        } else if (today.isEqual(endDay)) {
            today.minusDays(1)
        } else {
            endDay
        }

        val usedDays = usages.filter { it.used }.associate { it.date to true }

        // Breaking Point Synchronisation
        var currentDate = startDay
        var breakingPointDate: String? = null
        var isStreakIntact = false

        // Hier nutzen wir effectiveLimit
        while (!currentDate.isAfter(effectiveLimit)) {
            if (usedDays[currentDate.toString()] == true) {
                currentDate = currentDate.plusDays(1)
            } else {
                breakingPointDate = currentDate.toString()
                isStreakIntact = false
                break
            }
        }

        // This is also true when effectiveLimit is before startDay and the loop never ran, so a
        // range starting today counts as intact.
        if (currentDate.isAfter(effectiveLimit)) {
            breakingPointDate = null
            isStreakIntact = true
        }

        val effectiveStreak = if (isStreakIntact) {
            // Inclusive count. With start on day 1 and limit on day 5 it is 5. If the range starts
            // today it is 0, and 1 if today is already used.
            val baseStreak = java.time.temporal.ChronoUnit.DAYS.between(startDay, effectiveLimit).toInt() + 1

            if (usedDays[today.toString()] == true && !today.isAfter(endDay)) {
                baseStreak + 1 // Heute zählt dazu, solange endDate noch nicht überschritten ist
            } else {
                baseStreak
            }
        } else {
            // Counts the days before the break, so a break on startDay gives 0.
            java.time.temporal.ChronoUnit.DAYS.between(startDay, LocalDate.parse(breakingPointDate!!)).toInt()
        }

        // Inclusive length of the whole range. The same start and end day give 1.
        val maxStreak = java.time.temporal.ChronoUnit.DAYS.between(startDay, endDay).toInt() + 1

        return StreakResult(
            breakingPoint = breakingPointDate,
            effectiveStreak = effectiveStreak,
            maxStreak = maxStreak,
            isActive = isStreakIntact
        )
    }

    /**
     * Prüft, ob heute bereits ein Eintrag existiert, und trägt ihn sonst ein.
     */
    suspend fun checkTodayRecorded() {
        val today = dateFormat.format(Date())

        // A null result counts as not recorded.
        val exists = performSuspending(dao.database, true, false, ConnectionAction(today, 3)) as Boolean? ?: false
        if (!exists) {
            performSuspending(dao.database, false, true, ConnectionAction(today, 2))
        }
    }
    /**
     * Same yyyy-MM-dd shape as LocalDate.toString, so these rows match the date strings used in
     * getStreakData.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

}
