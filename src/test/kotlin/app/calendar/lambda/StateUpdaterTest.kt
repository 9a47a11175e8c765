/*
 * Calls StateUpdater, cast to a String callback, with a MutableState and a field kind, and checks
 * which inputs reach the state. Kinds 15 and 17 show the length caps, and kind 18 shows the digit
 * conversion.
 */
package app.calendar.lambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The converter's date fields as CalendarScreensKt wires them: length caps and Myanmar digits. */
class StateUpdaterTest {

    @Suppress("UNCHECKED_CAST")
    private fun field(kind: Int, start: String): Pair<MutableState<Any?>, (String) -> Unit> {
        val state = mutableStateOf<Any?>(start)
        return state to (StateUpdater(state, kind) as (String) -> Unit)
    }

    @Test
    fun dayAndMonthFieldsTakeTwoCharactersAndTheYearFieldFour() {
        val (day, onDay) = field(15, "")
        onDay("12")
        // A third character is never stored: the day field ends at two characters.
        onDay("123")
        assertEquals("12", day.value)

        val (year, onYear) = field(17, "")
        onYear("2024")
        // A fifth character is never stored: the year field ends at four characters.
        onYear("20245")
        assertEquals("2024", year.value)
    }

    @Test
    fun thePickedMyanmarYearIsStoredInAsciiDigits() {
        val (year, onYear) = field(18, "")
        onYear("\u1041\u1043\u1048\u1046")
        // The assertion expects the Myanmar digits stored as the ASCII text 1386.
        assertEquals("1386", year.value)
    }
}
