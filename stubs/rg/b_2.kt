// The calendar library's month (CalendarMonth of its served core jar) under its shrunk name rg.b_2;
// a is its yearMonth, the month list's item key.
package rg

typealias b_2 = com.kizitonwose.calendar.core.CalendarMonth

val b_2.a: java.time.YearMonth get() = yearMonth
