/*
 * Renders the selected day's events by calling d7_2.c once. The caller's modifier goes through
 * a_2.m and d_2.d for that call. The unchanged modifier goes, with the day's events, date and both
 * callbacks, into a HomeScreenContent passed alongside o7_2.a.current.b.
 */
package app.calendar.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import app.ui.HomeScreenContent

import c2.w_2

import app.event.ui.d7_2
import app.event.ui.o7_2
import app.model.DayMarker as EventProperties

import java.time.LocalDate

@Composable
fun showDayEvents(
    modifier: w_2,
    selectedDate: LocalDate,
    selectedDayEvents: List<EventProperties>,
    onTakeNote: () -> Unit,
    onDayEventClick: (EventProperties) -> Unit,
) {
    d7_2.c(
        d_2.d(a_2.m(modifier, 2), 1.0f),
        o7_2.a.current.b, null, null, null,
        HomeScreenContent(modifier, onTakeNote, selectedDayEvents, onDayEventClick, selectedDate, 1),
        currentComposer, 0, 28
    )
}
