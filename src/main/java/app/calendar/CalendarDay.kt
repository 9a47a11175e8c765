package app.calendar

import java.io.Serializable
import java.time.LocalDate

/**
 * Implements Serializable, so every field type must be serializable too.
 */
data class CalendarDay(val date: LocalDate, val position: DayPosition) : Serializable
