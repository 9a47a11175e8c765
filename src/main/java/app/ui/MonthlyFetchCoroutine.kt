package app.ui

import calendar.CalendarMonthState
import dates.DateUtils2
import java.time.YearMonth

class MonthlyFetchCoroutine(
    private val repository: CalendarMonthState,
    private val requestType: Int
) {

    suspend operator fun invoke() = loadMonthlyForecast(requestType)

    private suspend fun loadMonthlyForecast(requestType: Int) {
        // Type 0 ignores the selected day and uses the current month. Types 1 and 3 use
        // toYearMonth, and all others use toYearMonthAlt.
        val target = when (requestType) {
            0 -> YearMonth.now()
            2 -> DateUtils2.toYearMonthAlt(repository.selectedDay.date)
            1, 3 -> DateUtils2.toYearMonth(repository.selectedDay.date)
            else -> DateUtils2.toYearMonthAlt(repository.selectedDay.date)
        }
        repository.loadMonth(target)
    }

}
