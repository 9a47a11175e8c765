/*
 * Renders either one month-grid day cell or the home screen, chosen by an integer mode fixed at
 * construction. The second constructor takes calendar-cell inputs and an explicit mode. The first
 * takes home-screen inputs and always sets mode 2. Both constructors store their arguments in the
 * same untyped fields, so each field's real type depends on which constructor ran, and invoke
 * casts the fields back per branch. In the cell modes, the day's lunar, holiday and marker data
 * come from HomeViewModel helpers and go with remembered handlers to MonthDayCellView. In mode 2,
 * sharedState is collected and passed to HomeScreen.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.model.AdType as EventType
import app.markers.DayMarkerFilter.markersOn as eventsOn
import app.home.DateDetail as CalendarUiState
import app.home.HomeViewModel
import app.home.HomeUiState
import androidx.compose.material3.windowsizeclass.WindowSizeClass as ResultLauncher
import app.model.DayMarker as EventData
import app.myanmar.holidayText
import app.navigation.NavigationAction
import com.kizitonwose.calendar.compose.CalendarState
import app.calendar.CalendarDay
import com.dallavex.calendar2020.R
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

/**
 * Composable content shared by several screens; [mode] selects the variant:
 * 0 and 1 render one calendar day cell, any other value renders the home screen.
 */
class CalendarDayLambda {
    val mode: Int
    val viewModel: HomeViewModel
    val context: Context
    /**
     * Holds the Activity from the first constructor or the CoroutineScope from the second. Each
     * branch of invoke casts it to the type it expects, so pairing a cell mode with the
     * home-screen constructor fails with ClassCastException.
     */
    val scope: Any
    /**
     * Holds the WindowSizeClass (imported as ResultLauncher) or the CalendarState, depending on
     * the constructor.
     */
    val callback: Any
    /**
     * Holds the NavHostController or the DateDetail whose dayMarkers are filtered for each cell.
     */
    val eventData: Any
    /**
     * Holds the drawer-open callback or the selected-date State that the cell branches compare
     * against.
     */
    val onNavigate: Any
    /**
     * Holds the DrawerState or the holiday State, which the cell branches read as State<Boolean>.
     */
    val navHost: Any

    constructor(
        viewModel: HomeViewModel,
        context: Context,
        activity: Activity,
        launcher: ResultLauncher,
        navController: NavHostController,
        onOpenDrawer: () -> Unit,
        drawerState: DrawerState
    ) {
        this.mode = 2
        this.viewModel = viewModel
        this.context = context
        this.scope = activity
        this.callback = launcher
        this.eventData = navController
        this.onNavigate = onOpenDrawer
        this.navHost = drawerState
    }

    constructor(
        viewModel: HomeViewModel,
        scope: CoroutineScope,
        calendarState: CalendarState,
        uiState: CalendarUiState,
        context: Context,
        selectedDate: State<LocalDate?>,
        holidayState: State<*>,
        mode: Int
    ) {
        this.mode = mode
        this.viewModel = viewModel
        this.scope = scope
        this.callback = calendarState
        this.eventData = uiState
        this.context = context
        this.onNavigate = selectedDate
        this.navHost = holidayState
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(receiver: Any, argument: Any) {
        when (mode) {
            // Modes 0 and 1 differ only in the handler codes, in the fixed factor passed to
            // MonthDayCellView (1.4f here, 0.88f in mode 1), and in marker filtering: an inline
            // loop here, eventsOn there.
            0 -> {
                val day = argument as CalendarDay
                val date = day.date
                val isToday = date == LocalDate.now()
                // Reading the State's value during composition subscribes this cell to it, so a
                // new selected date recomposes the visible cells and moves the highlight.
                val isSelected = (onNavigate as State<LocalDate?>).value == date
                // The date is converted to a Myanmar date three times per cell. Both moon flags
                // compare the "p" format output against fixed strings.
                val isNewMoon: Boolean = HomeViewModel.toMyanmarDate(date).format("p").equals("လကွယ်")
                val isFullMoon: Boolean = HomeViewModel.toMyanmarDate(date).format("p").equals("လပြည့်")
                // The holiday State's current value goes to hasHoliday as its second argument;
                // reading it here also recomposes the cell when that value changes.
                val holiday: Boolean = HomeViewModel.hasHoliday(date, (navHost as State<Boolean>).value)
                val isSabbath: Boolean = HomeViewModel.isSabbath(date)
                val hasHolidayText: Boolean = holidayText(HomeViewModel.toMyanmarDate(date)).length > 0
                val myanmarDay: String = HomeViewModel.formatMyanmarDay(date)
                // remember keeps one handler per key set across recompositions, so
                // MonthDayCellView gets a stable instance rather than a new object on each pass.
                val onDayClick = remember(viewModel) { DateClickHandler(1, viewModel) }
                // Rebuilt only when the view model, the scope or the CalendarState instance
                // changes.
                val onFirstDayAction = remember(viewModel, scope, callback) {
                    DateClickLaunchHandler(2, viewModel, scope as CoroutineScope, callback as CalendarState)
                }
                val onSecondDayAction = remember(viewModel, scope, callback) {
                    DateClickLaunchHandler(3, viewModel, scope as CoroutineScope, callback as CalendarState)
                }
                // Notes match the exact date, other events recur on the same day of the same month
                val eventsForDay = ArrayList<EventData>()
                // Scans every marker on each composition of the cell; an empty marker list gives
                // an empty event list.
                for (event in (eventData as CalendarUiState).dayMarkers) {
                    val eventDate = event.inputDate.toLocalDate()
                    // Example for the cell 2024-03-05: a NOTE dated 2023-03-05 is skipped, while a
                    // marker of another type dated 1990-03-05 is kept. A non-note marker on 29
                    // February shows only in leap years, because other years have no such cell.
                    val matches = if (event.type == EventType.NOTE) {
                        eventDate == date
                    } else {
                        eventDate.dayOfMonth == date.dayOfMonth && eventDate.month == date.month
                    }
                    if (matches) {
                        eventsForDay.add(event)
                    }
                }
                // Each launcher is cast to a function of CalendarDay and kept per Context. The
                // codes here are 3 to 5; mode 1 uses 0 to 2.
                val onFirstContextAction = remember(context) { EventIntentLauncher(context, 3) as (CalendarDay) -> Unit }
                val onSecondContextAction = remember(context) { EventIntentLauncher(context, 4) as (CalendarDay) -> Unit }
                val onThirdContextAction = remember(context) { EventIntentLauncher(context, 5) as (CalendarDay) -> Unit }

                MonthDayCellView(
                    day,
                    isToday,
                    isSelected,
                    isNewMoon,
                    isFullMoon,
                    holiday,
                    isSabbath,
                    hasHolidayText,
                    myanmarDay,
                    1.4f,
                    onDayClick,
                    onFirstDayAction,
                    onSecondDayAction,
                    eventsForDay,
                    onAddBirthday = onFirstContextAction,
                    onAddAnniversary = onSecondContextAction,
                    onTakeNote = onThirdContextAction
                )
            }
            1 -> {
                val day2 = argument as CalendarDay
                val date2 = day2.date
                val isToday2 = date2 == LocalDate.now()
                val isSelected2 = (onNavigate as State<LocalDate?>).value == date2
                val isNewMoon2 = HomeViewModel.toMyanmarDate(date2).format("p").equals("လကွယ်")
                val isFullMoon2 = HomeViewModel.toMyanmarDate(date2).format("p").equals("လပြည့်")
                val holiday2 = HomeViewModel.hasHoliday(date2, (navHost as State<Boolean>).value)
                val isSabbath2 = HomeViewModel.isSabbath(date2)
                val hasHolidayText2 = holidayText(HomeViewModel.toMyanmarDate(date2)).length > 0
                val mmDay2 = HomeViewModel.formatMyanmarDay(date2)
                val onDayClick2 = remember(viewModel) { DateClickHandler(0, viewModel) }
                val onFirstDayAction2 = remember(viewModel, scope, callback) {
                    DateClickLaunchHandler(0, viewModel, scope as CoroutineScope, callback as CalendarState)
                }
                val onSecondDayAction2 = remember(viewModel, scope, callback) {
                    DateClickLaunchHandler(1, viewModel, scope as CoroutineScope, callback as CalendarState)
                }
                // The matching rule comes from DayMarkerFilter.markersOn, imported as eventsOn,
                // and not from the loop in mode 0.
                val eventsForDay2 = eventsOn(date2, (eventData as CalendarUiState).dayMarkers)
                val onFirstContextAction2 = remember(context) { EventIntentLauncher(context, 0) as (CalendarDay) -> Unit }
                val onSecondContextAction2 = remember(context) { EventIntentLauncher(context, 1) as (CalendarDay) -> Unit }
                val onThirdContextAction2 = remember(context) { EventIntentLauncher(context, 2) as (CalendarDay) -> Unit }

                MonthDayCellView(
                    day2,
                    isToday2,
                    isSelected2,
                    isNewMoon2,
                    isFullMoon2,
                    holiday2,
                    isSabbath2,
                    hasHolidayText2,
                    mmDay2,
                    0.88f,
                    onDayClick2,
                    onFirstDayAction2,
                    onSecondDayAction2,
                    eventsForDay2,
                    onAddBirthday = onFirstContextAction2,
                    onAddAnniversary = onSecondContextAction2,
                    onTakeNote = onThirdContextAction2
                )
            }
            else -> {
                // Collecting here subscribes this composition to the home state (sharedState), so every emission
                // recomposes the home screen.
                val uiState = viewModel.sharedState.collectAsState().value as HomeUiState
                val title = context.getString(R.string.app_name)
                // In this branch eventData holds the NavHostController from the first constructor.
                val navController = eventData as NavHostController
                // The three navigation callbacks differ only by their integer code (29, 0, 1) and
                // are rebuilt only when the controller instance changes.
                val onFirstNavigation = remember(navController) { NavigationAction(navController as r6.x_2, 29) as () -> Unit }
                val onSecondNavigation = remember(navController) { NavigationAction(navController as r6.x_2, 0) as () -> Unit }
                val onThirdNavigation = remember(navController) { NavigationAction(navController as r6.x_2, 1) as () -> Unit }
                // The shared fields are cast back here: scope to Activity, callback to the
                // WindowSizeClass, onNavigate to the drawer callback and navHost to the
                // DrawerState.
                HomeScreen(
                    viewModel,
                    uiState,
                    scope as Activity,
                    callback as ResultLauncher,
                    onFirstNavigation,
                    onSecondNavigation,
                    onThirdNavigation,
                    onNavigate as () -> Unit,
                    navHost as DrawerState,
                    navController,
                    title
                )
            }
        }
    }
}
