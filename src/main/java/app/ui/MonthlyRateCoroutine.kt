package app.ui

import calendar.CalendarMonthState
import dates.DateUtils2
import app.calendar.CalendarDay

class MonthlyRateCoroutine(
    private val repository: CalendarMonthState,
    private val calendarDay: CalendarDay,
    private val requestType: Int
) {
    suspend operator fun invoke() = loadMonthlyForecast(requestType)

    private suspend fun loadMonthlyForecast(requestType: Int) {
        // Every request type resolves through toYearMonthRate of the captured day, not the
        // repository's selected day.
        val target = when (requestType) {
            0, 2 -> DateUtils2.toYearMonthRate(calendarDay.date)
            1, 3 -> DateUtils2.toYearMonthRate(calendarDay.date)
            else -> DateUtils2.toYearMonthRate(calendarDay.date)
        }
        repository.loadMonth(target)
    }
}
