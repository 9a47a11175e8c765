// Alias of the Myanmar calendar library's date class as the calendar widget spells it
// (mmcalendar.MyanmarDate): the one real class is dn.e_2, which converts and formats Myanmar dates.
package mmcalendar

typealias MyanmarDate = dn.e_2
