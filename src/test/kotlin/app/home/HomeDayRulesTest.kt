/*
 * Checks two day rules: ThaiHolidays.holidayName turns a date into the name of a Thai holiday, or
 * null for a date that is none, and DayMarkerFilter.markersOn picks the saved markers that fall on
 * a date, given each marker's repeat kind. The second test anchors one marker per repeat kind on
 * 31 January 2024 and reads back the matching titles in list order.
 */
package app.home

import app.markers.DayMarkerFilter
import app.model.ActionHolder
import app.model.AdType
import app.model.DayMarker
import app.picker.ThaiHolidays
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The day rules behind the home screen's marks: the Thai holidays and the repeats of saved days. */
class HomeDayRulesTest {

    @Test
    fun thaiBuddhistHolidaysFallOnTheFullMoonsThailandKeeps() {
        // 2024 is a common year; in 2026 Myanmar adds a second Waso, and Lent still opens on
        // its full moon.
        assertEquals("Makha Bucha Day", ThaiHolidays.holidayName(LocalDate.of(2024, 2, 24)))
        assertEquals("Visakha Bucha Day", ThaiHolidays.holidayName(LocalDate.of(2024, 5, 22)))
        assertEquals("Asanha Bucha Day", ThaiHolidays.holidayName(LocalDate.of(2024, 7, 20)))
        assertEquals("Buddhist Lent Day", ThaiHolidays.holidayName(LocalDate.of(2024, 7, 21)))
        assertEquals("Asanha Bucha Day", ThaiHolidays.holidayName(LocalDate.of(2026, 7, 29)))
        assertEquals("Songkran Festival", ThaiHolidays.holidayName(LocalDate.of(2026, 4, 14)))
        // Two days after the 2026 Asanha Bucha, no name is given.
        assertNull(ThaiHolidays.holidayName(LocalDate.of(2026, 7, 31)))
    }

    @Test
    fun savedDaysRepeatFromTheirDateOnward() {
        fun marker(repeat: ActionHolder, title: String) =
            DayMarker(LocalDateTime.of(2024, 1, 31, 9, 0), AdType.NOTE, repeat, title)
        // Each marker's title is its ActionHolder entry's name, so the expected lists below read
        // as the repeat kinds that match.
        val markers = ActionHolder.entries.map { marker(it, it.name) }

        fun on(y: Int, m: Int, d: Int) = DayMarkerFilter.markersOn(LocalDate.of(y, m, d), markers).map { it.title }

        assertEquals(listOf("NONE", "DAILY", "WEEKLY", "MONTHLY", "YEARLY"), on(2024, 1, 31))
        // The day before the anchor matches nothing, not even DAILY: repeats run only from the
        // marker's date onward.
        assertEquals(emptyList<String>(), on(2024, 1, 30))
        // 7 February is 7 days on, so WEEKLY joins DAILY.
        assertEquals(listOf("DAILY", "WEEKLY"), on(2024, 2, 7))
        assertEquals(listOf("DAILY", "MONTHLY"), on(2024, 3, 31))
        // February has no 31st and the monthly marker is not moved to the 29th; 29 days on is not
        // a multiple of 7.
        assertEquals(listOf("DAILY"), on(2024, 2, 29))
        // 2024 is a leap year, so 366 days pass: 366 mod 7 = 2, and WEEKLY drops while MONTHLY and
        // YEARLY match.
        assertEquals(listOf("DAILY", "MONTHLY", "YEARLY"), on(2025, 1, 31))
    }
}
