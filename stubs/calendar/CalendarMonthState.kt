// Alias of the Calendar library's pager state (com.kizitonwose.calendar.compose.CalendarState) as
// the app's month-stepping code spells it; it only points at the one stand-in class.
package calendar

typealias CalendarMonthState = com.kizitonwose.calendar.compose.CalendarState
