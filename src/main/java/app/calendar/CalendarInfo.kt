package app.calendar

import java.time.LocalDate

/** The Myanmar calendar's reading of [date]: its Myanmar year, month, moon phase and day. */
fun findCalendarInfo(date: LocalDate): MyanmarDate? = MyanmarDate.of(date.year, date.monthValue, date.dayOfMonth)
