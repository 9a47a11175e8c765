/*
 * Runs the notes screen over a migrated database that holds four memorable_day rows, two of them
 * notes, and checks through ComposeHost what the user sees. Only the two notes are listed. A tap
 * opens a note in AddEventActivity. Deleting takes two taps: the row's delete marks the note and
 * shows a count of 1, and the bar's delete removes it from the table and the list. settle polls
 * until the screen's texts meet the condition and returns those texts, which the assertions then
 * check.
 */
package app.ui3

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHostController
import app.badge.PreferencesRepository
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayInsertAdapter
import app.container.AppContainer
import app.core2.Dispatcher2
import app.model.ActionHolder
import app.model.AdType
import app.model.DayNote
import com.dallavex.calendar2020.ui.add_event.AddEventActivity
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.testing.settle
import app.testing.migratedDatabase

// The notes destination as AppNavHost calls it, DayNotesScreen over its view model on a fresh
// memorable_day.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayNotesScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val context = RuntimeEnvironment.getApplication()
    private val db = migratedDatabase(context)

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    /**
     * Inserts through the insert adapter inside a blocking write transaction on the test's
     * database. The returned id is not used, and the body is the title wrapped in a paragraph tag.
     */
    private fun save(title: String, type: AdType, at: LocalDateTime) = androidx.room.util.performBlocking(db, false, true) { c ->
        MemorableDayInsertAdapter(db.eventDao2()).insertAndReturnId(c, MemorableDay(title, "<p>$title</p>", at, null, null, null, type, null, emptyList(), ActionHolder.NONE))
    }

    /**
     * Reads the table directly, sorted by title, so the checks see what is stored, whatever the
     * screen shows; the statement is closed even when stepping throws.
     */
    private fun rows(): List<String> = androidx.room.util.performBlocking(db, true, false) { c ->
        val stmt = c.prepare("SELECT title FROM memorable_day ORDER BY title")
        try {
            buildList { while (stmt.step()) add(stmt.getText(0)) }
        } finally {
            stmt.close()
        }
    }


    @Test
    fun theNotesShowOpenInTheEditorAndASelectedOneIsDeleted() {
        // Two notes, a birthday and an anniversary: only the notes reach the screen, and the other
        // two show that deleting leaves rows of other types alone.
        save("Shopping", AdType.NOTE, LocalDateTime.of(2024, 1, 2, 9, 0))
        save("Dentist", AdType.NOTE, LocalDateTime.of(2024, 1, 1, 9, 0))
        save("Mother", AdType.BIRTHDAY, LocalDateTime.of(1960, 5, 1, 0, 0))
        save("Wedding", AdType.ANNIVERSARY, LocalDateTime.of(2012, 3, 4, 0, 0))
        // A settings store in the rule's temporary folder, so each run starts without saved
        // preferences.
        val store = s5.h_2.a<app.alarm2.UserSettings>(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(folder.root, "user_preferences.pb") }, 2)
        // The view model gets the same DAO that save() wrote through, so it reads these four rows.
        val vm = MemorableDayViewModel(db.eventDao2(), PrimaryAlarmSchedulerImp(context), AppContainer(), Dispatcher2(26, null, PreferencesRepository(store)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DayNotesScreen(vm, activity, activity, NavHostController(activity)) }
        val host = ComposeHost.of(activity)!!

        // The rows load on a background thread, so the test waits until Shopping is on screen
        // before tapping.
        settle(host) { "Shopping" in it }

        // A tap opens the note in AddEventActivity as its day_note.
        host.click("Dentist")
        // The editor is started from the test activity, so Robolectric records the intent and does
        // not run the editor.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddEventActivity::class.java.name, started.component!!.className)
        assertEquals("Dentist", started.getParcelableExtra("day_note", DayNote::class.java)!!.title)

        // The row's delete button marks the note; the bar's delete removes it from the table and the list.
        host.click("Filled.Delete")
        // Once one note is marked, its count of 1 is the first text on the screen.
        assertEquals(listOf("1"), settle(host) { "1" in it }.take(1))
        host.click("Filled.Delete")
        // Only the screen's title and the remaining note are left on screen.
        assertEquals(listOf("Notes", "Shopping"), settle(host) { "Dentist" !in it })
        // Only Dentist is gone from the table; the birthday and anniversary rows were never listed
        // and stay.
        assertEquals(listOf("Mother", "Shopping", "Wedding"), rows())

        // With no note left the screen asks for +.
        host.click("Filled.Delete")
        settle(host) { "1" in it }
        host.click("Filled.Delete")
        // Waits until both the last note and its count are gone from the screen.
        val empty = settle(host) { "Shopping" !in it && "1" !in it }
        // The whole list of texts is the failure message, so a mismatch shows what the screen
        // held.
        assertTrue(empty.toString(), empty.last().endsWith("+ \u1000\u102d\u102f \u1014\u103e\u102d\u1015\u103a\u1015\u102b\u104b"))
    }
}
