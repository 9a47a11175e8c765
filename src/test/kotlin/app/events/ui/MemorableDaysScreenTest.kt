package app.events.ui

import android.app.Application
import android.os.Looper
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

// The memorable-days destination as AppNavHost calls it: MemorableDaysScreen takes its view model
// from the entry's store (ComposableLambda kind 0), here the activity's, over a fresh memorable_day.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemorableDaysScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val context = RuntimeEnvironment.getApplication()
    private val db = t2.c_2.o(context, AppDatabase::class.java, "myan_calendar_db").run {
        a(AppDatabase.firstMigration, AppDatabase.secondMigration, AppDatabase.thirdMigration, AppDatabase.fourthMigration, AppDatabase.fifthMigration)
        b() as AppDatabase
    }

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    private fun save(title: String, type: AdType, at: LocalDateTime) = androidx.room.util.performBlocking(db, false, true) { c ->
        MemorableDayInsertAdapter(db.eventDao2()).insertAndReturnId(c, MemorableDay(title, "<p>$title</p>", at, null, null, null, type, null, emptyList(), ActionHolder.YEARLY))
    }

    private fun settle(host: ComposeHost, until: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var texts = host.texts()
        while (!until(texts) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            texts = host.texts()
        }
        return texts
    }

    @Test
    fun theBirthdayWithItsYearsAndTheAnniversaryShowAndOpenInTheEditor() {
        save("Shopping", AdType.NOTE, LocalDateTime.of(2024, 1, 2, 9, 0))
        // Forty days past the 66th birthday and the 14th wedding anniversary (no countdown shows).
        val today = LocalDate.now().atStartOfDay()
        save("Mother", AdType.BIRTHDAY, today.minusYears(66).minusDays(40))
        save("Wedding", AdType.ANNIVERSARY, today.minusYears(14).minusDays(40))
        val store = s5.h_2.a<UserSettings>(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(folder.root, "user_preferences.pb") }, 2)
        val preferences = PreferencesRepository(store)
        val vm = MemorableDayViewModel(PrimaryAlarmSchedulerImp(context), Dispatcher2(26, null, preferences), db.eventDao2(), AppContainer(), preferences)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + MemorableDayViewModel::class.java.canonicalName, vm)
        activity.setContent { MemorableDaysScreen(vm, activity, NavHostController(activity)) }
        val host = ComposeHost.of(activity)!!

        // Each card: the time since the date and the years' name (diamond for 60 to 74, ivory for 14).
        val cards = settle(host) { it.size == 2 }
        assertEquals(2, cards.size)
        assertTrue(cards[0], cards[0].startsWith("66 ") && cards[0].endsWith("\u1005\u102d\u1014\u103a \u101b\u1010\u102f"))
        assertTrue(cards[1], cards[1].startsWith("14 ") && cards[1].endsWith("\u1006\u1004\u103a\u1005\u103d\u101a\u103a \u101b\u1010\u102f"))

        host.click(cards[1])
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddEventActivity::class.java.name, started.component!!.className)
        assertEquals("Wedding", started.getParcelableExtra("day_note", DayNote::class.java)!!.title)

        // A card's menu deletes its entry; with none left the screen shows its hint.
        val hint = "+ \u1000\u102d\u102f \u1014\u103e\u102d\u1015\u103a\u1015\u102b\u104b"
        host.click("Filled.MoreVert")
        host.click("Delete")
        assertEquals(cards.drop(1), settle(host) { it.size == 1 })
        host.click("Filled.MoreVert")
        host.click("Delete")
        val empty = settle(host) { it.singleOrNull()?.endsWith(hint) == true }
        assertTrue(empty.toString(), empty.single().endsWith(hint))
    }
}
