/*
 * Forwards a tapped calendar day to the home view model, first as an OnCalendarDaySelected event
 * carrying its date and then through onDateChanged; both kind values run the same two calls in
 * that order.
 */
package app.ui

import app.calendar.CalendarDay
import app.home.HomeViewModel
import app.calendar4.OnCalendarDaySelected

class DateClickHandler(
    private val kind: Int,
    private val listener: HomeViewModel
) : (CalendarDay) -> Unit {
    override fun invoke(p1: CalendarDay) {
        when (kind) {
            0 -> {
                listener.handleEvent(OnCalendarDaySelected(p1.date))
                listener.onDateChanged(p1)
            }
            else -> {
                listener.handleEvent(OnCalendarDaySelected(p1.date))
                listener.onDateChanged(p1)
            }
        }
    }
}
