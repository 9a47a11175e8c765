package app.ui.calendar

import androidx.compose.runtime.Composable
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarMonth

/**
 * The month the pager shows, for the month header and the arrows' targets. It is read from the
 * state on each composition, so it follows every scroll.
 */
@Composable
fun rememberFirstMostVisibleMonth(state: CalendarState): CalendarMonth = state.firstVisibleMonth
