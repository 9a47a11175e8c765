/*
 * Drives CalendarViewModel through the BadeeDailyUsageScreen composable, over a Room database and
 * a settings store in the app's files folder. Used days are written straight into the database
 * with ConnectionAction. A vow is stored through AppContainer, and the view model is built over
 * StreakRepository, AppContainer and the alarm scheduler. Loads finish on other threads, so
 * settled polls uiState while it idles the main looper. The first test checks the total, the month
 * map, the filled calendar cells and the expired vow card. The second taps through the set-vow
 * sheet and the time picker, then checks the one alarm recorded by Robolectric's alarm shadow.
 */
package app.alarm

import android.app.Application
import android.os.Looper
import androidx.room.util.performSuspending
import app.alarm2.UserSettings
import app.badge.StreakRepository
import app.container.AppContainer
import app.database.queries.ConnectionAction
import app.model.BadgeType
import android.app.AlarmManager
import android.content.Context
import java.time.ZoneId
import org.robolectric.shadows.ShadowAlarmManager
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
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeHost
import androidx.compose.ui.platform.UiNode
import androidx.navigation.NavHostController
import app.navigation.BadeeDailyUsageScreen
import org.robolectric.Robolectric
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
    /**
     * A SupervisorJob keeps one failed child from cancelling the store's other work, and close()
     * cancels the scope so no store coroutine outlives the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Kept in datastore/user_preferences.pb under the app's files folder. Each AppContainer in a
     * test is built from this one store, so the vow written before the view model exists is the
     * one it reads.
     */
    private val store: s5.g_2<UserSettings> =
        s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(app.filesDir, "datastore/user_preferences.pb") }, 2)
    private val today = LocalDate.now()

    @After
    fun close() {
        // Closing the database and cancelling the scope after each test keeps any state from
        // carrying into the next test.
        db.close()
        scope.cancel()
    }

    private suspend fun recordUsed(vararg days: LocalDate) {
        // Each day goes in as its LocalDate text, such as 2024-05-07, through ConnectionAction,
        // with one performSuspending call on db per day.
        for (day in days) performSuspending(db, false, true, ConnectionAction(day.toString(), 2))
    }

    /**
     * Polls until the condition holds or ten seconds pass. Idling the main looper lets posted
     * state updates land, and the 20 ms sleep lets IO work move on. The final assertion uses the
     * state's toString as its message, so a timeout shows the last state.
     */
    private fun settled(viewModel: CalendarViewModel, condition: (BadeeDailyUsageUiState) -> Boolean): BadeeDailyUsageUiState {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(viewModel.uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.uiState.value.also { assertTrue(it.toString(), condition(it)) }
    }

    @Test
    fun usedDaysShowInTheMonthAndTheTotalAndAMissedDayBreaksTheVow() {
        runBlocking {
            recordUsed(today.minusDays(3), today.minusDays(1))
            // The vow starts three days ago at 20:00. Use is recorded for three days ago and
            // yesterday but not two days ago, and that missed day is what the test expects to turn
            // the card into ExpiredState.
            AppContainer(store).scheduleAlarm(BadgeType.Week, today.minusDays(3), LocalTime.of(20, 0))
        }

        val viewModel = CalendarViewModel(StreakRepository(db.settingsDao()), AppContainer(store), PrimaryAlarmSchedulerImp(app))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { BadeeDailyUsageScreen(viewModel, activity, NavHostController(activity)) }
        val host = ComposeHost.of(activity)!!

        // Near the start of a month, some recorded days fall in the previous month. On the 2nd,
        // for example, only the 1st stays, so the month map has one entry while totalUsedDays is
        // still 2.
        val usedThisMonth = listOf(today.minusDays(3), today.minusDays(1)).filter { it.month == today.month }
        // Every field is awaited in one condition because they can arrive in separate emissions.
        // An early snapshot could have the total but not yet the vow or the month map.
        val state = settled(viewModel) {
            it.totalUsedDays == 2 && it.vowCardStatus is ExpiredState && it.badeeVow?.localTime != null &&
                !it.isLoading && it.currentMonthUsage.size == usedThisMonth.size
        }
        assertEquals(usedThisMonth.associate { it.toString() to true }, state.currentMonthUsage)
        assertEquals(LocalTime.of(20, 0), state.badeeVow!!.localTime)
        // The screen: the total first, the used days' cells filled in the month, the broken vow's card.
        shadowOf(Looper.getMainLooper()).idle()
        // The total is the first text on the screen.
        assertEquals("2", host.texts().first())
        val filled = ArrayList<String>()
        fun walk(node: UiNode) {
            // A node counts as filled when any element of its modifier chain is a background whose
            // first argument is not Color.Transparent. foldIn ORs that test over the whole chain,
            // and the node's texts, its day number, are collected.
            if (node.modifier.foldIn(false) { on, e -> on || (e is NamedModifier && e.name == "background" && e.args[0] != Color.Transparent) }) filled += node.texts()
            node.children.forEach(::walk)
        }
        // Only the HorizontalCalendar subtree is walked, so backgrounds on other cards add no
        // texts.
        walk(host.findNode { it.kind == "HorizontalCalendar" }!!)
        // Cells are collected in tree order, and the assertion expects that order to match the
        // order of the dates.
        assertEquals(usedThisMonth.map { it.dayOfMonth.toString() }, filled)
        assertTrue(host.texts().contains((state.vowCardStatus as ExpiredState).labelText))
    }

    @Test
    fun choosingAVowAndItsReminderTimeOnTheUsageScreenStoresItAndArmsTheDailyAlarmFromTomorrow() {
        // Allows exact alarms in Robolectric's AlarmManager shadow before the scheduler is used.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        runBlocking { recordUsed(today) }
        val viewModel = CalendarViewModel(StreakRepository(db.settingsDao()), AppContainer(store), PrimaryAlarmSchedulerImp(app))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The usage destination as AppNavHost calls it.
        activity.setContent { BadeeDailyUsageScreen(viewModel, activity, NavHostController(activity)) }
        val host = ComposeHost.of(activity)!!
        settled(viewModel) { !it.isLoading }
        // No vow yet: the set-vow card opens the sheet, whose confirm takes the first length.
        host.click("Filled.Add")
        host.click("Filled.Check")
        settled(viewModel) { it.badeeVow?.type == BadgeType.Week && it.badeeVow?.startDate == today && it.vowCardStatus is ActiveVowState }
        // The running vow's reminder time opens the time picker; its confirm keeps the time it shows.
        host.click("12:00 AM")
        // The picker must show exactly one HH:mm text. single throws if none or more than one
        // match.
        val picked = LocalTime.parse(host.texts().single { Regex("\\d\\d:\\d\\d").matches(it) })
        host.click("Filled.Check")
        settled(viewModel) { it.badeeVow?.localTime == picked }
        val end = System.currentTimeMillis() + 10_000
        // The alarm is set asynchronously after the state changes, so the test polls for it for up
        // to ten seconds.
        while (alarms.scheduledAlarms.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        // The expected trigger is tomorrow at the picked time in the default zone, in epoch
        // milliseconds. A picked 00:00 gives the midnight at the end of today.
        val tomorrow = today.plusDays(1).atTime(picked).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Exactly one alarm must be scheduled, at that instant.
        assertEquals(listOf(tomorrow), alarms.scheduledAlarms.map { it.triggerAtMs })
    }
}
