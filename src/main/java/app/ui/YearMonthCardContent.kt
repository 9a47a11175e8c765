/*
 * Builds the column content for one month card: a header with its actions, an event list and the
 * month's day grid. The card background fades as the event float value rises. Click handlers are
 * remembered objects, so they survive recomposition until their inputs change.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import calendar.CalendarMonthState
import app.calendar.MonthCalendar
import app.home.DayEventLabels
import app.home.HomeViewModel
import app.month.CalendarMonth
import kotlinx.coroutines.CoroutineScope

/**
 * Most parameters pass straight through. The loading flags, activity, scope and pager state go to
 * the header actions, and homeViewModel, dayEventsLabelById, ctx, isEventsLoading and viewModel go
 * to each day cell.
 */
fun yearMonthCardContent(
    event: FloatState,
    calendarMonth: CalendarMonth,
    homeViewModel: HomeViewModel,
    is_publicHolidayLoading: State<Boolean>,
    is_years_loading: State<Boolean>,
    instance: Activity,
    scope: CoroutineScope,
    calendarMonthSetter: CalendarMonthState,
    events: List<Any>,
    visibleState: MutableState<Boolean>,
    dayStates: MutableState<Boolean>,
    dayEventsLabelById: DayEventLabels,
    ctx: Context,
    isEventsLoading: State<Boolean>,
    viewModel: State<Boolean>
): @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The alpha is 1 minus event.floatValue, so the background is opaque at 0, 75 percent
        // opaque at 0.25 and invisible at 1.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(j2.v_2.f.toULong()).copy(alpha = 1f - event.floatValue)),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The header is 44dp tall while visibleState is true and 52dp otherwise.
            val headerModifier = Modifier
                .height(if (visibleState.value) 44.dp else 52.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background.copy(alpha = 0.5f))
            val yearMonth = calendarMonth.yearMonth

            // The StateAction is remembered without keys. The two MonthHeaderAction objects are
            // keyed on every input they capture and differ only in their final selector, 0 or 1.
            MonthHeader(
                homeViewModel.formatOptimized(yearMonth),
                headerModifier,
                yearMonth,
                remember { StateAction(dayStates, 4) },
                remember(is_publicHolidayLoading, is_years_loading, homeViewModel, instance, scope, calendarMonthSetter) {
                    MonthHeaderAction(homeViewModel, instance, scope, is_publicHolidayLoading, is_years_loading, calendarMonthSetter, 0)
                },
                remember(is_publicHolidayLoading, is_years_loading, homeViewModel, instance, scope, calendarMonthSetter) {
                    MonthHeaderAction(homeViewModel, instance, scope, is_publicHolidayLoading, is_years_loading, calendarMonthSetter, 1)
                }
            )

            // The event list gets the same half-transparent background as the header.
            EventList(
                0,
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background.copy(alpha = 0.5f)),
                events
            )

            // The day lambda builds a DayCell for each day and hands it the shared view model,
            // scope, pager state and labels. The remaining arguments are passed as false or null.
            MonthCalendar(
                Modifier,
                calendarMonthSetter,
                false,
                false,
                null,
                null,
                { day ->
                    DayCell(day, homeViewModel, scope, calendarMonthSetter, dayEventsLabelById, ctx, isEventsLoading, viewModel)
                },
                null
            )
        }
    }
}
