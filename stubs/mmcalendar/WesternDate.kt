// Stand-in for the Western (Gregorian or Julian) date value of the Myanmar calendar library
// (mmcalendar): what MyanmarCalendar.julianToWestern / fromJulianDay return. Callers read year,
// month (1-12) and day.
package mmcalendar

data class WesternDate(val year: Int, val month: Int, val day: Int)
