/*
 * Shows MemorableDaysScreen over a migrated database holding two saved days. Tapping a card opens
 * the editor with that day. Each card's menu deletes its day until only the empty-screen hint
 * remains. The view model is built by hand and placed in the activity's ViewModelStore. The
 * settings store sits in a JUnit temporary folder and runs on a supervisor scope that close()
 * cancels along with the database.
 */
package app.events.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHostController
import app.alarm2.UserSettings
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
import java.time.LocalDate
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

// The memorable-days destination as AppNavHost calls it: MemorableDaysScreen takes its view model
// from the entry's store (ComposableLambda kind 0), here the activity's, over a fresh memorable_day.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemorableDaysScreenTest {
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
     * Inserts one yearly day, with its title wrapped in a paragraph tag as the note, in a writable
     * transaction, and returns the new row id.
     */
    private fun save(title: String, type: AdType, at: LocalDateTime) = androidx.room.util.performBlocking(db, false, true) { c ->
        MemorableDayInsertAdapter(db.eventDao2()).insertAndReturnId(c, MemorableDay(title, "<p>$title</p>", at, null, null, null, type, null, emptyList(), ActionHolder.YEARLY))
    }


    @Test
    fun aCardOpensInTheEditorAndItsMenuDeletesIt() {
        // Forty days past the 66th birthday and the 14th wedding anniversary (no countdown shows).
        val today = LocalDate.now().atStartOfDay()
        save("Mother", AdType.BIRTHDAY, today.minusYears(66).minusDays(40))
        save("Wedding", AdType.ANNIVERSARY, today.minusYears(14).minusDays(40))
        // Built with the same arguments as the settings store in the other tests, over a file in
        // this test's temporary folder.
        val store = s5.h_2.a<UserSettings>(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(folder.root, "user_preferences.pb") }, 2)
        val preferences = PreferencesRepository(store)
        // The second Dispatcher2 argument is null here, where the backup tests pass a subscription
        // key.
        val vm = MemorableDayViewModel(PrimaryAlarmSchedulerImp(context), Dispatcher2(26, null, preferences), db.eventDao2(), AppContainer(), preferences)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Stored under the default ViewModelProvider key for this class, so a lookup by type
        // returns vm instead of building a new one.
        activity.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + MemorableDayViewModel::class.java.canonicalName, vm)
        activity.setContent { MemorableDaysScreen(vm, activity, NavHostController(activity)) }
        val host = ComposeHost.of(activity)!!

        // Waits until two cards are listed and keeps their texts.
        val cards = settle(host) { it.size == 2 }
        assertEquals(2, cards.size)
        // A tap on a card opens its entry in the editor.
        host.click(cards[1])
        // The editor is started as an activity, which Robolectric records so the intent can be
        // read back.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddEventActivity::class.java.name, started.component!!.className)
        // cards[1] is the Wedding card, so the editor receives that day as a DayNote under the
        // day_note extra.
        assertEquals("Wedding", started.getParcelableExtra("day_note", DayNote::class.java)!!.title)

        // A card's menu deletes its entry; with none left the screen shows its hint.
        val hint = "+ \u1000\u102d\u102f \u1014\u103e\u102d\u1015\u103a\u1015\u102b\u104b"
        host.click("Filled.MoreVert")
        host.click("Delete")
        // The first menu deletes the first card, so the remaining list equals the original without
        // its first entry.
        assertEquals(cards.drop(1), settle(host) { it.size == 1 })
        host.click("Filled.MoreVert")
        host.click("Delete")
        val empty = settle(host) { it.singleOrNull()?.endsWith(hint) == true }
        // The list of texts serves as the failure message.
        assertTrue(empty.toString(), empty.single().endsWith(hint))
    }
}
