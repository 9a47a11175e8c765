// Aliases of the Myanmar calendar library as app/home/DateDetailUpdater spells it
// (app.mmcalendar.*): MyanmarDate is dn.e_2 (Myanmar date and its formats), AstroInfo is dn.a_2
// (sabbath, nagahle direction, astrological days), MyanmarCalendar is mmcalendar.MyanmarCalendar
// (calendar kernel and Myanmar numerals). They only point at the one real class of each role.
package app.mmcalendar

typealias MyanmarDate = dn.e_2
typealias AstroInfo = dn.a_2
typealias MyanmarCalendar = mmcalendar.MyanmarCalendar
