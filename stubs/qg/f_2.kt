// The Calendar library's CalendarState under the shrunk name qg.f_2 (stubs/com/kizitonwose).
package qg

typealias f_2 = com.kizitonwose.calendar.compose.CalendarState
