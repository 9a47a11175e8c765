/*
 * Wraps a single LocalDate in an immutable data class, compared by value.
 */
package app.calendar4

import java.time.LocalDate

data class OnCalendarDaySelected(
    val date: LocalDate
)
