/*
 * Renders the home screen by switching on the given ui state: a centered loading indicator, an
 * error text, or, on success, the full screen. On success it collects the view model's own ui
 * state and feeds it to the go-to-date dialog, the day details sheet and HomeSurfaceContent. These
 * are steered by MutableState flags the caller owns and shares with HomeSurfaceContent; the dialog
 * and the sheet each clear their own flag when closed. Over the surface it stacks confetti on the
 * celebration date and a bottom banner, whose view lives in the adContainer holder made on first
 * composition.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.markers.DayMarkerFilter.markersOn as eventsOn
import app.ui.components.LoadingIndicator
import app.premium.model.PremiumFeature as Feature
import app.premium.isFeatureVisible as isFeatureEnabled
import app.home.ErrorState
import app.home.HomeUiState
import app.home.LoadingState
import app.home.SuccessState
import app.home.HomeViewModel
import app.model.CountryCode
import app.calendar.ui2.noteEditorSheet
import app.calendar.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import calendar.CalendarMonthState
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.CoroutineScope
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.PartySystem
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import timber.log.Timber

/**
 * Content of the home screen: a loading indicator, the home surface with its dialogs and
 * overlays, or an error text, depending on [uiState].
 */
@Composable
fun HomeContent(
    paddingValues: PaddingValues,
    uiState: HomeUiState,
    viewModel: HomeViewModel,
    navigator: CoroutineScope,
    selectedDate: State<LocalDate?>,
    analytics: CalendarMonthState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: () -> Unit,
    context: Context,
    isCalendarVisible: MutableState<Boolean>,
    showDetails: MutableState<Boolean>,
    displayDate: State<LocalDate?>,
    showMyanmarOnly: State<Boolean>,
    pagerState: MutableState<Boolean>,
    scrollState: State<Float>,
    sheetState: MutableFloatState,
    navController: CalendarMonth,
    selectedTab: State<Boolean>,
    filterState: State<Boolean>,
    activity: Activity?,
    menuItems: List<DayOfWeek>,
    // The banner (AdViewFactory mode 0 stores it in the holder), built once.
    adContainer: Ref.ObjectRef<View> = remember { Ref.ObjectRef<Any?>().also { AdViewFactory(it, 0).invoke(context) } as Ref.ObjectRef<View> }
) {
    // The scaffold's padding applies first, and 8dp more is added on each side for every state.
    Box(modifier = Modifier.padding(paddingValues).padding(horizontal = 8.dp)) {
        // The when is used as a statement, so a state outside these three draws only the padded,
        // empty box.
        when (uiState) {
            is LoadingState -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The indicator is centered inside a box that fills the padded area.
                    LoadingIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            is ErrorState -> {
                Timber.tag("HomeTest").d("HomeUiState.Success")
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(text = "Error")
                }
            }
            is SuccessState -> {
                val holiday = uiState.homeUi
                val celebrationDate = holiday.celebrationDate
                val cmpState by viewModel.uiState.collectAsState()
                // The parties are remembered without keys, so they are built once while this
                // branch stays composed. The two emitters mirror each other: one sits at the left
                // edge aimed at -60 degrees, and the copy sits at the right edge at -60 - 60 =
                // -120. Both sit a quarter of the way down. Each emits 30 particles a second for 5
                // seconds, or 150 particles.
                val parties = remember {
                    val party = Party(
                        angle = -60,
                        spread = 30,
                        speed = 10f,
                        maxSpeed = 30f,
                        colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
                        position = Position.Relative(0.0, 0.25),
                        emitter = Emitter(duration = 5, TimeUnit.SECONDS).perSecond(30)
                    )
                    mutableStateOf(
                        listOf(
                            party,
                            party.copy(angle = -60 - 60, position = Position.Relative(1.0, 0.25))
                        )
                    )
                }
                // A remember with no key keeps the first croppedBitmap. A later homeUi with a
                // different bitmap does not replace it while this branch stays in composition.
                val calendarUiState = remember { holiday.croppedBitmap }

                // The dialog is composed only while the flag is true. Both the dismiss and the
                // confirm callbacks set it back to false, which removes the dialog on the next
                // recomposition.
                if (isCalendarVisible.value) {
                    // The year and month strings read selectedDate directly: the year number and
                    // the Month enum name, such as MARCH.
                    GoToDateDialog(
                        Modifier,
                        { isCalendarVisible.value = false },
                        {
                            // The action is built fresh on each confirm and called at once with
                            // these states. The dialog is closed only after the action has
                            // returned.
                            InterstitialAdAction(viewModel, navigator, showMyanmarOnly, analytics, isCalendarVisible)()
                            isCalendarVisible.value = false
                        },
                        MonthNavigationAction(viewModel, 0) as () -> Unit,
                        MonthNavigationAction(viewModel, 1) as () -> Unit,
                        MonthNavigationAction(viewModel, 2) as () -> Unit,
                        MonthNavigationAction(viewModel, 3) as () -> Unit,
                        selectedDate.value?.year.toString(),
                        selectedDate.value?.month.toString()
                    )
                }

                // --- Conditional overlays (uiState success) ---
                if (showDetails.value) {
                    // A null displayDate falls back to today. The same date then drives the
                    // sheet's date, the marker lookup and the CalendarDay handed to the event
                    // launcher.
                    val details = displayDate.value ?: LocalDate.now()

                    // Without the flag only the Myanmar holidays are listed
                    val calendarHolidays = if (!showMyanmarOnly.value) {
                        // The filter keeps only holidays whose country is CountryCode.MYANMAR.
                        // Only the names reach the sheet, along with the flag value itself.
                        cmpState.holidays.filter { it.country == CountryCode.MYANMAR }
                    } else {
                        cmpState.holidays
                    }

                    // Day markers are narrowed to the details date through eventsOn, and only
                    // their titles are passed on. The last callback runs EventIntentLauncher in
                    // mode 2 with a MonthDate CalendarDay for that same date.
                    noteEditorSheet(
                        Modifier,
                        cmpState.mmLongDate,
                        cmpState.engLongDate,
                        cmpState.astroDay,
                        date = details,
                        cmpState.dayNote,
                        cmpState.birthdayEvent,
                        cmpState.anniversaryEvent,
                        onDismiss = { showDetails.value = false },
                        { onBack() },
                        { _ ->
                            onRefresh()
                            // This callback ignores its argument and always runs onRefresh before
                            // onItemClick.
                            onItemClick()
                        },
                        holidays = calendarHolidays.map { it.name },
                        showMyanmarOnly.value,
                        eventsOn(details, cmpState.dayMarkers).map { it.title },
                        { EventIntentLauncher(context, 2)(CalendarDay(details, DayPosition.MonthDate)) }
                    )
                }

                // The Box draws its children in order: the surface first, then the confetti over
                // it, then the banner pinned to the bottom over both.
                Box(modifier = Modifier.fillMaxSize()) {
                    Surface(modifier = Modifier) {
                        // It receives the same MutableState objects used above. Any write it makes
                        // to showDetails or isCalendarVisible therefore opens the sheet or the
                        // dialog in this composable on the next recomposition.
                        HomeSurfaceContent(
                            pagerState,
                            holiday,
                            viewModel,
                            cmpState,
                            uiState,
                            calendarUiState,
                            showMyanmarOnly,
                            scrollState,
                            showDetails,
                            sheetState,
                            navController,
                            selectedTab,
                            filterState,
                            activity,
                            navigator,
                            analytics,
                            isCalendarVisible,
                            context,
                            displayDate,
                            menuItems,
                            onRefresh,
                            onItemClick
                        )
                    }

                    // Confetti when the displayed date is this year's celebration date
                    if (celebrationDate.isNotEmpty() &&
                        LocalDate.parse(celebrationDate).withYear(LocalDate.now().year) == displayDate.value
                    ) {
                        // LocalDate.parse expects the ISO year-month-day form. withYear swaps in
                        // the current year, so only the month and day decide a match, and a
                        // February 29 date becomes February 28 in a non-leap year. A null
                        // displayDate never matches, so the confetti runs only while the shown
                        // date equals that day.
                        KonfettiView(
                            modifier = Modifier.fillMaxSize(),
                            parties = parties.value,
                            updateListener = object : OnParticleSystemUpdateListener {
                                // Nothing happens when a particle system ends, and the view stays
                                // composed for as long as the condition above holds.
                                override fun onParticleSystemEnded(system: PartySystem, activeSystems: Int) {
                                }
                            }
                        )
                    }

                    // The banner is composed only when this check on the two tab and filter flags
                    // passes for the ADS feature. When it fails, the AndroidView leaves
                    // composition, but the holder still keeps the view built by the default
                    // parameter.
                    if (isFeatureEnabled(selectedTab.value, filterState.value, Feature.ADS)) {
                        // The factory builds the banner into adContainer (AdViewFactory mode 2). The
                        // update block is empty, so the view is never changed after it is created.
                        AndroidView(
                            factory = AdViewFactory(adContainer as Ref.ObjectRef<Any?>, 2) as (Context) -> View,
                            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                            update = {}
                        )
                    }
                }
            }
        }
    }
}
