// Alias of the Myanmar calendar library's date class as app/calendar/support/CalendarUtilsKt spells
// it (app.calendar.myanmar.MyanmarDate): the one real class is dn.e_2.
package app.calendar.myanmar

typealias MyanmarDate = dn.e_2
