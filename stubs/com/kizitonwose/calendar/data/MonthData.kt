// The calendar library's month builder (its data package is in no served jar): a month's weeks,
// with inDays days of the previous month before its first day and outDays days after its last.
package com.kizitonwose.calendar.data

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import java.time.YearMonth

class MonthData(private val month: YearMonth, private val inDays: Int, private val outDays: Int) {
    val calendarMonth: CalendarMonth
        get() {
            val start = month.atDay(1).minusDays(inDays.toLong())
            val days = (0 until inDays + month.lengthOfMonth() + outDays).map { i ->
                val date = start.plusDays(i.toLong())
                val position = when {
                    i < inDays -> DayPosition.InDate
                    date.monthValue != month.monthValue -> DayPosition.OutDate
                    else -> DayPosition.MonthDate
                }
                CalendarDay(date, position)
            }
            return CalendarMonth(month, days.chunked(7))
        }
}
