/*
 * Builds the body of one month page: a header with a title action and previous/next actions, above
 * a HorizontalCalendar whose day cells are CalendarDayLambda in mode 1. The constructor values
 * pass straight through to these pieces. The same CalendarState, selected-date State and holiday
 * State therefore drive both month paging and cell rendering. Several names do not match their
 * types: drawerState is the CalendarState, navController is a MutableState<Boolean>, and
 * onAddEvent is the holiday State handed to the cells.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.home.DateDetail as CalendarUiState
import app.core2.a1_2
import java.time.DayOfWeek
import app.home.HomeViewModel
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

class MonthCardContent(
    val progressState:     FloatState,
    val monthHolder: CalendarMonth,
    val viewModel:         HomeViewModel,
    val onPrevious: State<*>,
    val onNext:    State<*>,
    val activity:          Activity,
    val coroutineScope:    CoroutineScope,
    val drawerState:       CalendarState,
    val navController:     MutableState<Boolean>,
    val calendarState: CalendarUiState,
    val context:           Context,
    val notes:      State<LocalDate?>,
    val onAddEvent: State<*>,
    val items: List<DayOfWeek>
) {
    /**
     * Card body: the month header followed by the month grid of [HorizontalCalendar].
     * The background fades out as [progressState] grows.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        val yearMonth = monthHolder.yearMonth        // the month this page represents
        val monthText = HomeViewModel.formatMonthRange(yearMonth)    // displayed in header

        // The white alpha is 1 minus progressState. For example, progress 0.25 gives alpha 0.75
        // and progress 1.0 makes the column fully transparent. Reading floatValue here recomposes
        // the column as the progress changes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 56.dp)
                .background(Color.White.copy(alpha = 1f - progressState.floatValue)),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // ── Month/Year header with < > navigation ─────────────────────────
            val onTitleClick = remember { ToggleStateAction(navController as a1_2<*>, 5) as () -> Unit }
            // onTitleClick is remembered with no keys, so it keeps the first navController for the
            // life of this composition. The previous and next actions are rebuilt whenever any of
            // their six inputs changes, and they differ only by codes 2 and 3.
            val onPreviousClick = remember(onPrevious, onNext, viewModel, activity, coroutineScope, drawerState) {
                DialogAction(viewModel, activity, coroutineScope, onPrevious, onNext, drawerState, 2) as () -> Unit
            }
            val onNextClick = remember(onPrevious, onNext, viewModel, activity, coroutineScope, drawerState) {
                DialogAction(viewModel, activity, coroutineScope, onPrevious, onNext, drawerState, 3) as () -> Unit
            }
            // The header is a 52 dp half-transparent strip over the fading column. Below it,
            // HorizontalCalendar pages through drawerState and creates a new mode-1
            // CalendarDayLambda for each day on each composition; the handlers stay stable because
            // they are remembered inside invoke. The month header ignores its month and shows the
            // same weekday row from items on every page.
            MonthDisplayView(
                monthText,
                Modifier
                    .height(52.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background.copy(alpha = 0.5f)),
                yearMonth,
                onTitleClick,
                onPreviousClick,
                onNextClick
            )
            // ── Full month grid with events and tap support ────────────────────
            HorizontalCalendar(
                modifier = Modifier,
                state = drawerState,
                dayContent = { day ->
                    CalendarDayLambda(
                        viewModel, coroutineScope, drawerState, calendarState, context, notes, onAddEvent, 1
                    )(this, day)
                },
                monthHeader = { month ->
                    WeekdayHeader(items, Modifier)
                }
            )
        }
    }
}
