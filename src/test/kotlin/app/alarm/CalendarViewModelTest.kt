package app.alarm

import android.app.Application
import android.os.Looper
import androidx.room.util.performSuspending
import app.alarm2.UserSettings
import app.badge.StreakRepository
import app.container.AppContainer
import app.database.queries.ConnectionAction
import app.model.BadgeType
import app.callbacks.ValueCallback
import app.input.InputCallback
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import android.app.AlarmManager
import android.content.Context
import java.time.ZoneId
import org.robolectric.shadows.ShadowAlarmManager
import org.junit.Assert.assertFalse
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = t2.c_2.o(app, AppDatabase::class.java, "myan_calendar_db").b() as AppDatabase
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val store: s5.g_2<UserSettings> =
        s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(app.filesDir, "datastore/user_preferences.pb") }, 2)
    private val today = LocalDate.now()

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    private suspend fun recordUsed(vararg days: LocalDate) {
        for (day in days) performSuspending(db, false, true, ConnectionAction(day.toString(), 2))
    }

    private fun settled(viewModel: CalendarViewModel, condition: (BadeeDailyUsageUiState) -> Boolean): BadeeDailyUsageUiState {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(viewModel.uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.uiState.value.also { assertTrue(it.toString(), condition(it)) }
    }

    @Test
    fun usedDaysShowInTheMonthAndTheTotalAndAMissedDayBreaksTheVow() = runBlocking {
        recordUsed(today.minusDays(3), today.minusDays(1))
        AppContainer(store).scheduleAlarm(BadgeType.Week, today.minusDays(3), LocalTime.of(20, 0))

        val viewModel = CalendarViewModel(StreakRepository(db.settingsDao()), AppContainer(store), PrimaryAlarmSchedulerImp(app))

        val usedThisMonth = listOf(today.minusDays(3), today.minusDays(1)).filter { it.month == today.month }
        val state = settled(viewModel) {
            it.totalUsedDays == 2 && it.vowCardStatus is ExpiredState && it.badeeVow?.localTime != null &&
                !it.isLoading && it.currentMonthUsage.size == usedThisMonth.size
        }
        assertEquals(usedThisMonth.associate { it.toString() to true }, state.currentMonthUsage)
        assertEquals(LocalTime.of(20, 0), state.badeeVow!!.localTime)
    }

    @Test
    fun choosingAVowAndItsReminderTimeStoresItAndArmsTheDailyAlarmFromTomorrow() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val viewModel = CalendarViewModel(StreakRepository(db.settingsDao()), AppContainer(store), PrimaryAlarmSchedulerImp(app))
        // The vow sheet's choice, as the vow calendar (SwitchContentLambda kind 3) hands it on.
        val sheetVisible = mutableStateOf(true)
        ValueCallback(11, viewModel, sheetVisible)(BadgeType.Week)
        assertFalse(sheetVisible.value)
        settled(viewModel) { it.badeeVow?.type == BadgeType.Week && it.badeeVow?.startDate == today }

        val dialogVisible = mutableStateOf(true)
        val uiState = object : State<BadeeDailyUsageUiState> { override val value get() = viewModel.uiState.value }
        InputCallback(viewModel, mutableStateOf<Any?>(null), uiState, dialogVisible, 8)(TimePickerState(20, 30, false))
        assertFalse(dialogVisible.value)
        settled(viewModel) { it.badeeVow?.localTime == LocalTime.of(20, 30) }
        val end = System.currentTimeMillis() + 10_000
        while (alarms.scheduledAlarms.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        val tomorrow = today.plusDays(1).atTime(20, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(listOf(tomorrow), alarms.scheduledAlarms.map { it.triggerAtMs })
    }
}
