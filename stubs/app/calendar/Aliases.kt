// Aliases of the Myanmar calendar library as app/moon/MoonCalendarKt spells it (app.calendar.*):
// MyanmarDate is dn.e_2 (Myanmar date) and MyanmarCalendar is mmcalendar.MyanmarCalendar
// (Julian day conversions and Myanmar numerals). They only point at the one real class of each role.
package app.calendar

typealias MyanmarDate = dn.e_2
typealias MyanmarCalendar = mmcalendar.MyanmarCalendar

// The Calendar library's month model as the app spells it: MonthHolder is a month of the pager
// (CalendarMonth), OutDateStyle how the grid ends (the library's own enum).
typealias MonthHolder = com.kizitonwose.calendar.core.CalendarMonth
typealias OutDateStyle = com.kizitonwose.calendar.core.OutDateStyle
