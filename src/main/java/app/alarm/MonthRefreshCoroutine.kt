package app.alarm

import app.date.nextMonth
import app.date.previousMonth
import calendar.CalendarMonthState
import java.time.YearMonth

class MonthRefreshCoroutine(
    private val kind: Int,
    private val block: () -> Unit,
    private val repository: CalendarMonthState
) {

        /**
         * block always runs first, so the month read afterwards reflects any change it made.
         */
        suspend fun invokeSuspend() {
            block()
            // Kind 0 steps back one month; every other value steps forward.
            val newMonth: YearMonth = if (kind == 0) {
                repository.firstVisibleMonth.yearMonth.previousMonth()
            } else {
                repository.firstVisibleMonth.yearMonth.nextMonth()
            }
            repository.animateScrollToMonth(newMonth)
        }
    }
