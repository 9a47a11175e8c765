// The calendar library's day (CalendarDay of its served core jar) under its shrunk name rg.a_2.
package rg

typealias a_2 = com.kizitonwose.calendar.core.CalendarDay
