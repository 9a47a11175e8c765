// Stand-in for the year data function of the Myanmar calendar algorithm (calendar.getYearData, the
// published cal_watat), which app.picker.getMyanmarCalendar calls: for Myanmar year [year] it
// gives "watat" (1 when the year has an intercalary month, else 0) and "fm" (Julian day number of
// the full moon of (second) Waso), both as Int, computed by mmcalendar.MyanmarCalendar.
package calendar

import mmcalendar.MyanmarCalendar

fun getYearData(year: Int): Map<String, Any?> {
    val info = MyanmarCalendar.watat(year)
    return mapOf("watat" to info.watat, "fm" to info.fullMoon)
}
