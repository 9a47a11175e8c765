// Text form of the Myanmar calendar library's holidays of a date, as app/ui/CalendarDayLambda
// calls it (app.myanmar.holidayText): the names from dn.c_2.e joined by "၊ ", empty when the date
// has no holiday.
package app.myanmar

import dn.c_2
import dn.e_2

fun holidayText(date: e_2): String = c_2.e(date).joinToString("၊ ")
