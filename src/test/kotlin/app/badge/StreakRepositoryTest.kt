/*
 * Tests StreakRepository over the database's settings DAO: recording today, the month map of used
 * days, and streak data for a date range. Days are written directly with ConnectionAction through
 * performSuspending and then read back through the repository. One test changes the default
 * locale, and close() puts it back and closes the database after each test.
 */
package app.badge

import android.app.Application
import app.database.queries.ConnectionAction
import androidx.room.util.performSuspending
import com.obdenix.core.database.AppDatabase
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// MyanmarCalendarApplication is not written yet; the database needs no application of its own.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreakRepositoryTest {

    private val db = t2.c_2.o(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "myan_calendar_db").b() as AppDatabase
    private val repository = StreakRepository(db.settingsDao())
    private val today = LocalDate.now()
    /**
     * Saved before any test changes it, so close() can put it back after the Burmese test.
     */
    private val locale = Locale.getDefault()

    @After
    fun close() {
        Locale.setDefault(locale)
        db.close()
    }

    private suspend fun recordUsed(vararg days: LocalDate) {
        for (day in days) performSuspending(db, false, true, ConnectionAction(day.toString(), 2))
    }

    @Test
    fun todayIsRecordedOnceAndShowsInItsMonth() = runBlocking {
        // On a phone set to Burmese, whose digits are Myanmar's, the dates stay in ASCII digits.
        Locale.setDefault(Locale.forLanguageTag("my-MM"))
        // Called twice to show that a second call on the same day adds no second entry.
        repository.checkTodayRecorded()
        repository.checkTodayRecorded()

        assertEquals(mapOf(today.toString() to true), repository.getMonthMap(today.year, today.monthValue))
        // The same month a year earlier has no rows and gives an empty map.
        assertEquals(emptyMap<String, Boolean>(), repository.getMonthMap(today.year - 1, today.monthValue))
    }

    @Test
    fun streakCountsTheUnbrokenDaysUpToYesterdayAndTodayWhenUsed() = runBlocking {
        recordUsed(today.minusDays(3), today.minusDays(2), today.minusDays(1))

        // Days from today-3 to yesterday are used and today is not yet. The streak is 3 and still
        // active because every day up to yesterday is unbroken.
        val kept = repository.getStreakData(today.minusDays(3).toString(), today.plusDays(3).toString())
        assertEquals(true, kept.isActive)
        assertEquals(null, kept.breakingPoint)
        assertEquals(3, kept.effectiveStreak)
        // maxStreak matches the range length: today-3 through today+3 is seven days, counting both
        // ends.
        assertEquals(7, kept.maxStreak)

        recordUsed(today)
        // Recording today extends the same range's streak from 3 to 4.
        assertEquals(4, repository.getStreakData(today.minusDays(3).toString(), today.plusDays(3).toString()).effectiveStreak)
    }

    @Test
    fun aMissedDayBreaksTheStreakThere() = runBlocking {
        // The gap is at today-3.
        recordUsed(today.minusDays(5), today.minusDays(4), today.minusDays(2), today.minusDays(1))

        val broken = repository.getStreakData(today.minusDays(5).toString(), today.plusDays(1).toString())

        assertEquals(false, broken.isActive)
        // The first unused day, today-3, is the breaking point. The streak of 2 counts only
        // today-2 and today-1 after it.
        assertEquals(today.minusDays(3).toString(), broken.breakingPoint)
        assertEquals(2, broken.effectiveStreak)
    }
}
