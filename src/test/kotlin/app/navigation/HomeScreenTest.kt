/*
 * Renders HomeScreen over a HomeViewModel built on a migrated database and real stores. The
 * database is seeded with two notes for today and one notification. The test then checks the day
 * card, the bell's badge, the sabbath marks on the month grid, paging with Next, and the
 * go-to-date dialog. Each check first waits through settle for a condition on the screen's texts,
 * and the expected values come from the dn calendar engine called directly.
 */
package app.navigation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeHost
import androidx.compose.ui.platform.UiNode
import androidx.navigation.NavHostController
import app.alarm2.UserSettings
import app.badge.DataStoreHolder
import app.badge.ImageStorage
import app.badge.PreferencesRepository
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayInsertAdapter
import app.calendar2.NotificationItem
import app.container.AppContainer
import app.core2.Dispatcher2
import app.home.HomeViewModel
import app.model.ActionHolder
import app.model.AdType
import app.model.NotificationType
import app.security.KeystoreCipher
import app.state.AppStateHolder
import com.obdenix.core.database.AppDatabase
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.testing.settle
import app.testing.migratedDatabase

// The home destination as AppNavHost calls it, over HomeViewModel built from the app's own classes
// on a fresh database and stores.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * JUnit makes a new instance per test, so each test gets its own database and scope.
     */
    private val db = migratedDatabase(context)

    @After
    fun close() {
        scope.cancel()
        db.close()
    }


    @Test
    fun todaysMyanmarDateItsNoteAndTheUnreadCountShow() {
        val today = LocalDate.now()
        // Two notes for today, at 9:00 and 18:00, go in through the insert adapter inside one
        // blocking call.
        androidx.room.util.performBlocking(db, false, true) {
            for ((title, hour) in listOf("Shopping" to 9, "Call mother" to 18))
                MemorableDayInsertAdapter(db.eventDao2()).insertAndReturnId(it, MemorableDay(title, "", today.atTime(hour, 0), null, null, null, AdType.NOTE, null, emptyList(), ActionHolder.NONE))
        }
        // The single notification is what the bell's badge is checked against below.
        db.notificationDao().insertNotification(NotificationItem("Note reminder", LocalDateTime.now(), "Buy flowers", null, NotificationType.NOTE, false))
        val settingsStore = DataStoreHolder(datastore.DataStoreHolder(context, "myanmar_calendar_user_preferences").store)
        val userStore: s5.g_2<UserSettings> =
            s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(context.filesDir, "datastore/user_preferences.pb") }, 2)
        val preferences = PreferencesRepository(userStore)
        val viewModel = HomeViewModel(
            AppStateHolder(settingsStore), Dispatcher2(settingsStore), ImageStorage(context, db.noteDao()), settingsStore,
            preferences, db.eventDao2(), db.notificationDao(),
            Dispatcher2(26, KeystoreCipher(), preferences), AppContainer(app.badge.BillingManager(context)),
            KeystoreCipher()
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            HomeScreen(viewModel, NavHostController(activity), activity, activity, DrawerState(DrawerValue.Closed), o1.b_2(0, 0), {})
        }
        val host = ComposeHost.of(activity)!!
        // The day card: today's Myanmar year and Buddhist era as the engine gives them, the English
        // date, the day's first note with the count of the others; the bell carries the badge of
        // the unread notification.
        val engine = dn.e_2.e(today.year, today.monthValue, today.dayOfMonth)
        // The notes load asynchronously; "Shopping", the earlier note, signals that the day card
        // is filled.
        val texts = settle(host) { texts -> "Shopping" in texts }
        assertTrue(texts.toString(), texts.any { it.startsWith(engine.b("y")) } && texts.any { engine.b("S-s") in it })
        // Only the first note is shown by title; the other one is counted as "+1".
        assertTrue(texts.toString(), "${today.dayOfMonth}/${today.monthValue}/${today.year}" in texts && "Shopping" in texts && "+1" in texts)
        assertNotNull(host.findNode { it.kind == "Badge" })

        // The month's day cells carry the sabbath's orange mark on the days the engine makes sabbath.
        val month = YearMonth.now()
        // Flattens a node and all its descendants, parent first.
        fun UiNode.all(): List<UiNode> = listOf(this) + children.flatMap { it.all() }
        // The mark is matched by equality with a background modifier of colour 0xFFFF9800 and a
        // rectangle shape.
        val sabbathMark = NamedModifier("background", listOf(Color(0xFFFF9800), RectangleShape))
        // Day cells are the Boxes with a Row child inside the calendar; they can include days of
        // the neighbouring months.
        val cells = host.findNode { it.kind == "HorizontalCalendar" }!!.all().filter { c -> c.kind == "Box" && c.children.any { it.kind == "Row" } }
        // Cells before the first "1" belong to the previous month, so this index is the month's
        // 1st.
        val first = cells.indexOfFirst { c -> c.children.first { it.kind == "Text" }.text == "1" }
        // Day d sits at first + d - 1; foldIn walks the cell's modifier chain and becomes true
        // once any element equals the mark.
        val marked = (1..month.lengthOfMonth()).filter { d -> cells[first + d - 1].all().any { it.modifier.foldIn(false) { m, e -> m || e == sabbathMark } } }
        // The marked days must be exactly those for which the engine value read here is 1, no more
        // and no fewer.
        assertEquals((1..month.lengthOfMonth()).filter { dn.a_2.c(dn.e_2.e(month.year, month.monthValue, it)).a == 1 }, marked)

        // The month card's next arrow pages the grid one month on.
        assertTrue(month.toString() in texts)
        // One click on the element labelled "Next"; the new month's text must then appear.
        host.click("Next")
        assertTrue(month.plusMonths(1).toString() in settle(host) { month.plusMonths(1).toString() in it })

        // The drawer's Search Date opens the go-to-date dialog on today's year and month.
        viewModel.selectedDayState.value = true
        val dialog = settle(host) { today.month.toString() in it }
        // "null" must not appear, so both the year and the month are filled in.
        assertTrue(dialog.toString(), today.year.toString() in dialog && today.month.toString() in dialog && "null" !in dialog)

        // Its year arrow steps a year on; going there closes it and pages the grid to that month.
        fun buttons(n: UiNode = host.findNode { it.kind == "Dialog" }!!): List<UiNode> =
            listOfNotNull(n.takeIf { it.kind == "IconButton" }) + n.children.flatMap { buttons(it) }
        // Button 1 steps the year on; the wait checks that next year's number shows.
        buttons()[1].onClick!!()
        settle(host) { (today.year + 1).toString() in it }
        // Button 4 goes to the chosen month.
        buttons()[4].onClick!!()
        val jumped = month.plusYears(1).toString()
        // The grid must show this month a year on, and the dialog must be gone.
        assertTrue(jumped in settle(host) { jumped in it } && host.findNode { it.kind == "Dialog" } == null)
    }
}
