package app.calendar

/**
 * A day cell of the month pager: the Calendar library's own day (its date and whether it is an
 * in-date, a date of the month or an out-date), under the name the home screen uses.
 */
typealias CalendarDay = com.kizitonwose.calendar.core.CalendarDay
