// Stand-in for the Compose module of the Calendar library (com.kizitonwose.calendar:compose, an
// Android AAR over the real Compose): CalendarState keeps the month range and the month on screen,
// and scrolling to a month changes it at once; HorizontalCalendar composes the visible month as its
// header, the weeks of CalendarDay cells (in- and out-dates included) and its footer. The month
// model itself (CalendarMonth, CalendarDay, DayPosition, OutDateStyle, daysOfWeek) is the served
// com.kizitonwose.calendar:core jar.
package com.kizitonwose.calendar.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.contentGroup
import androidx.compose.ui.platform.emitNode
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import java.time.DayOfWeek
import java.time.YearMonth

class CalendarState(
    startMonth: YearMonth,
    endMonth: YearMonth,
    firstVisibleMonth: YearMonth,
    var firstDayOfWeek: DayOfWeek,
    var outDateStyle: OutDateStyle,
) {
    var startMonth: YearMonth = startMonth
    var endMonth: YearMonth = endMonth
    private val visible = mutableStateOf(firstVisibleMonth)

    /** The month on screen, with its weeks as the grid shows them. */
    val firstVisibleMonth: CalendarMonth get() = monthData(visible.value, firstDayOfWeek, outDateStyle)
    val lastVisibleMonth: CalendarMonth get() = firstVisibleMonth
    val isScrollInProgress: Boolean get() = false

    /** Shows [month], kept within startMonth..endMonth as the pager's range is. */
    suspend fun scrollToMonth(month: YearMonth) {
        visible.value = if (month < startMonth) startMonth else if (month > endMonth) endMonth else month
    }

    suspend fun animateScrollToMonth(month: YearMonth) = scrollToMonth(month)

    /** As the copied month list (LambdaHandler kind 10) reads it: h the months' data, i the months by index, g where they are placed. */
    val h: androidx.compose.runtime.State<qg.a_2> = object : androidx.compose.runtime.State<qg.a_2> {
        override val value: qg.a_2 get() = qg.a_2((endMonth.year - startMonth.year) * 12 + endMonth.monthValue - startMonth.monthValue + 1)
    }

    val i = sg.a_2 { index -> monthData(startMonth.plusMonths(index.toLong()), firstDayOfWeek, outDateStyle) }

    val g = qg.k_2()

    companion object {
        /** The weeks of [month]: in-dates before its first day, out-dates to the end of the row or a six-week grid. */
        fun monthData(month: YearMonth, firstDayOfWeek: DayOfWeek, outDateStyle: OutDateStyle): CalendarMonth {
            val first = month.atDay(1)
            val inDays = Math.floorMod(first.dayOfWeek.value - firstDayOfWeek.value, 7)
            val rowDays = (inDays + month.lengthOfMonth() + 6) / 7 * 7
            val total = if (outDateStyle == OutDateStyle.EndOfGrid) 42 else rowDays
            val start = first.minusDays(inDays.toLong())
            val days = (0 until total).map { i ->
                val date = start.plusDays(i.toLong())
                val position = when {
                    date < first -> DayPosition.InDate
                    date.monthValue != month.monthValue -> DayPosition.OutDate
                    else -> DayPosition.MonthDate
                }
                CalendarDay(date, position)
            }
            return CalendarMonth(month, days.chunked(7))
        }
    }
}

@Composable
fun rememberCalendarState(
    startMonth: YearMonth = YearMonth.now(),
    endMonth: YearMonth = startMonth,
    firstVisibleMonth: YearMonth = startMonth,
    firstDayOfWeek: DayOfWeek = firstDayOfWeekFromLocale(),
    outDateStyle: OutDateStyle = OutDateStyle.EndOfRow,
): CalendarState = remember { CalendarState(startMonth, endMonth, firstVisibleMonth, firstDayOfWeek, outDateStyle) }

private object Scopes : ColumnScope

@Composable
fun HorizontalCalendar(
    modifier: Modifier = Modifier,
    state: CalendarState = rememberCalendarState(),
    calendarScrollPaged: Boolean = true,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    dayContent: @Composable BoxScope.(CalendarDay) -> Unit,
    monthHeader: (@Composable ColumnScope.(CalendarMonth) -> Unit)? = null,
    monthFooter: (@Composable ColumnScope.(CalendarMonth) -> Unit)? = null,
) = emitNode("HorizontalCalendar", modifier) {
    val month = state.firstVisibleMonth
    contentGroup(month.yearMonth) {
        monthHeader?.invoke(Scopes, month)
        for (week in month.weekDays) {
            Row { for (day in week) contentGroup(day.date) { Box { dayContent(day) } } }
        }
        monthFooter?.invoke(Scopes, month)
    }
}
