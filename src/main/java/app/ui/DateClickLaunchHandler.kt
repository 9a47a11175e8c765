/*
 * Handles a tapped calendar day by sending the selection event and the date change to the view
 * model, then launches MonthlyRateCoroutine on the given scope with the month state, the day and
 * kind; invoke returns once the coroutine is launched, without waiting for it.
 */
package app.ui

import app.home.HomeViewModel
import app.calendar.CalendarDay
import calendar.CalendarMonthState
import app.calendar4.OnCalendarDaySelected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DateClickLaunchHandler(
    private val kind: Int,
    private val listener: HomeViewModel,
    private val scope: CoroutineScope,
    private val repository: CalendarMonthState
) : (CalendarDay) -> Unit {
    override fun invoke(p1: CalendarDay) {
        listener.handleEvent(OnCalendarDaySelected(p1.date))
        listener.onDateChanged(p1)
        scope.launch(block = MonthlyRateCoroutine(repository, p1, null, kind) as suspend CoroutineScope.() -> Unit)
    }
}
