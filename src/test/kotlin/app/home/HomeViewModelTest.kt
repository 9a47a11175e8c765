package app.home

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.alarm2.UserSettings
import app.badge.DataStoreHolder
import app.badge.ImageStorage
import app.badge.PreferencesRepository
import app.calendar.CalendarDay
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayInsertAdapter
import app.calendar4.OnCalendarDaySelected
import app.container.AppContainer
import app.core2.Dispatcher2
import app.state.AppStateHolder
import app.ui.DateClickLaunchHandler
import app.ui.LaunchCoroutineAction
import app.ui.MonthNavigationAction
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.OutDateStyle
import java.time.DayOfWeek
import java.time.YearMonth
import com.kizitonwose.calendar.core.DayPosition
import com.obdenix.core.database.AppDatabase
import ej.ActionHolder
import ej.AdType
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.security.KeystoreCipher
import app.testing.migratedDatabase

// The home view model as app/di/BindingFactory case 11 builds it, over a fresh database and stores
// (the keystore key that KeystoreManager makes has no Android keystore here; the cipher alone is passed).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val database = migratedDatabase(context)

    @After
    fun close() {
        scope.cancel()
        database.close()
    }

    private fun note(title: String, at: LocalDateTime) {
        val day = MemorableDay(title, "", at, null, null, null, AdType.NOTE, null, emptyList(), ActionHolder.NONE)
        androidx.room.util.performBlocking(database, false, true) { MemorableDayInsertAdapter(database.eventDao2()).insertAndReturnId(it, day) }
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !until()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aDayShowsItsSabbathAndHolidaysAndTheGridPagesToATappedDayAndBackToToday() {
        val today = LocalDate.now()
        note("Shopping", today.atTime(9, 0))
        note("Call mother", today.atTime(18, 0))
        val settingsStore = DataStoreHolder(datastore.DataStoreHolder(context, "myanmar_calendar_user_preferences").store)
        val userStore: s5.g_2<UserSettings> =
            s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(context.filesDir, "datastore/user_preferences.pb") }, 2)
        val preferences = PreferencesRepository(userStore)
        val container = AppContainer(app.badge.BillingManager(context))
        val viewModel = HomeViewModel(
            AppStateHolder(settingsStore), Dispatcher2(settingsStore), ImageStorage(context, database.noteDao()), settingsStore,
            preferences, database.eventDao2(), database.notificationDao(),
            Dispatcher2(26, KeystoreCipher(), preferences), container,
            KeystoreCipher()
        )
        // The screen subscribes to the shared state; its first value fills the day detail.
        viewModel.viewModelScope.launch { viewModel.sharedState.collect {} }
        settle { viewModel.uiState.value.mmYear.isNotEmpty() }

        // The holidays list's days: 2 March 2026 is Peasants' Day and the full moon of Tabaung.
        settle { container.holidays.value.isNotEmpty() }
        assertEquals(
            "\u1010\u1031\u102c\u1004\u103a\u101e\u1030\u101c\u101a\u103a\u101e\u1019\u102c\u1038\u1014\u1031\u1037 ,\u1010\u1015\u1031\u102b\u1004\u103a\u1038\u101c\u1015\u103c\u100a\u1037\u103a\u1014\u1031\u1037 \uD83C\uDDF2\uD83C\uDDF2\n",
            container.holidays.value.single { it.localDate == LocalDate.of(2026, 3, 2) }.name,
        )

        // (Today's date and notes are HomeScreenTest's, through the screen.)
        // The full moon of Waso 2024: a sabbath, Thailand's Asanha Bucha and the engine's holiday.
        val fullMoon = LocalDate.of(2024, 7, 20)
        viewModel.onDateChanged(CalendarDay(fullMoon, DayPosition.MonthDate))
        settle { viewModel.uiState.value.engLongDate == "20/7/2024" }
        val day = viewModel.uiState.value
        assertEquals("ဥပုသ်နေ့", day.commemorationDay)
        assertEquals(
            listOf("Asanha Bucha Day", dn.c_2.e(dn.e_2.e(2024, 7, 20)).first()),
            day.holidays.map { it.name }
        )
        assertEquals("", day.dayNote)
        assertEquals(-1, day.noteCount)

        // A chosen day goes to the date the go-to-date dialog steps, month by month and year by year.
        viewModel.handleEvent(OnCalendarDaySelected(LocalDate.of(2024, 1, 31)))
        settle { viewModel.liveDataObs.value == LocalDate.of(2024, 1, 31) }
        MonthNavigationAction(viewModel, 1).invoke()
        assertEquals(LocalDate.of(2024, 2, 29), viewModel.liveDataObs.value)
        MonthNavigationAction(viewModel, 2).invoke()
        assertEquals(LocalDate.of(2023, 2, 28), viewModel.liveDataObs.value)

        // A tap on a day of the following month (DateClickLaunchHandler) selects it and pages the
        // grid there; the top bar's today button pages back to this month. The month card's arrow
        // and the go-to-date dialog's Go are HomeScreenTest's, through the screen.
        val calendarState = CalendarState(YearMonth.of(1950, 1), YearMonth.of(2100, 1), YearMonth.now(), DayOfWeek.MONDAY, OutDateStyle.EndOfRow)
        val next = YearMonth.now().plusMonths(1).atDay(2)
        DateClickLaunchHandler(0, viewModel, viewModel.viewModelScope, calendarState)(CalendarDay(next, DayPosition.OutDate))
        settle { calendarState.firstVisibleMonth.yearMonth == YearMonth.from(next) }
        assertEquals("${next.dayOfMonth}/${next.monthValue}/${next.year}", viewModel.uiState.value.engLongDate)
        assertEquals(YearMonth.from(next), calendarState.firstVisibleMonth.yearMonth)
        LaunchCoroutineAction({}, viewModel.viewModelScope, calendarState).invoke()
        settle { calendarState.firstVisibleMonth.yearMonth == YearMonth.now() }
        assertEquals(YearMonth.now(), calendarState.firstVisibleMonth.yearMonth)
    }
}
