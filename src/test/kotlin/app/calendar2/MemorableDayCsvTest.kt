/*
 * Checks that MemorableDayCsv.readMemorableDays turns semicolon-separated lines into MemorableDay
 * values, and that one bad line fails the whole read. Each test writes its lines to a temp file
 * through csv. It then reads them inside runBlocking, because the reader suspends. The expected
 * values show the field order: title, note, date, repeat type, year, month, day, ad type, a
 * number, then a bracketed list of reminder times.
 */
package app.calendar2

import app.model.ActionHolder
import app.model.AdType
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MemorableDayCsvTest {

    /**
     * Joins the lines with newlines, with no trailing newline, into a new temp file; each call
     * makes its own file, so tests share no input.
     */
    private fun csv(vararg lines: String) =
        File.createTempFile("memorable_days", ".csv").apply { writeText(lines.joinToString("\n")) }

    @Test
    fun restoredLinesBecomeMemorableDays() = runBlocking {
        val file = csv(
            "Mother;born in Mandalay;2024-05-01T00:00;YEARLY;1960;5;1;BIRTHDAY;-65536;[2024-04-30T07:00,2024-05-01T07:00]",
            "Shopping;<p>rice; oil</p>;2024-06-02T09:30;NONE;null;null;null;NOTE;null;[]",
            // The older line without a repeat type.
            "Trip;to Bagan;2024-07-03T08:00;null;null;null;NOTE;null;[]",
        )

        val days = MemorableDayCsv().readMemorableDays(file)

        // The repeat field is fourth in the line but is the last constructor argument, and the
        // bracketed list splits on its comma into two reminder times.
        assertEquals(
            MemorableDay(
                "Mother", "born in Mandalay", LocalDateTime.of(2024, 5, 1, 0, 0), 1960, 5, 1, AdType.BIRTHDAY, -65536,
                listOf(LocalDateTime.of(2024, 4, 30, 7, 0), LocalDateTime.of(2024, 5, 1, 7, 0)), ActionHolder.YEARLY,
            ),
            days[0],
        )
        // The semicolon inside <p>…</p> does not shift the fields; the note keeps its tags.
        assertEquals(
            MemorableDay("Shopping", "<p>rice; oil</p>", LocalDateTime.of(2024, 6, 2, 9, 30), null, null, null, AdType.NOTE, null, emptyList(), ActionHolder.NONE),
            days[1],
        )
        // The line has nine fields instead of ten, yet each remaining field still lands in its
        // place and the repeat type comes out as NONE.
        assertEquals(
            MemorableDay("Trip", "to Bagan", LocalDateTime.of(2024, 7, 3, 8, 0), null, null, null, AdType.NOTE, null, emptyList(), ActionHolder.NONE),
            days[2],
        )
    }

    @Test
    fun anUnknownTypeFailsTheWholeRestore() {
        // The first line is valid and the second names the ad type TRIP.
        val file = csv("Mother;x;2024-05-01T00:00;NONE;null;null;null;BIRTHDAY;null;[]", "Trip;x;2024-05-01T00:00;NONE;null;null;null;TRIP;null;[]")

        // The assertion expects an IllegalArgumentException, so the read returns no partial list.
        // runBlocking sits inside the lambda so the exception from the suspending read reaches
        // assertThrows.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { MemorableDayCsv().readMemorableDays(file) } }
    }
}
