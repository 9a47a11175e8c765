package app.alarm

import android.app.Application
import android.os.Looper
import app.alarm2.UserSettings
import app.badge.PreferencesRepository
import app.badge.StreakRepository
import app.calendar.lambda.CalendarSetting
import app.container.AppContainer
import app.core2.Dispatcher2
import com.obdenix.core.database.AppDatabase
import java.io.File
import keystore.InMemoryKeyStoreProvider
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHostController
import app.navigation.TallyCounterScreen
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.KeystoreManager

// The tally destination as AppNavHost calls it (TallyCounterScreen), over its view model built as
// the app builds it on a fresh store and database.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BadeeViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = t2.c_2.o(app, AppDatabase::class.java, "myan_calendar_db").b() as AppDatabase
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val store: s5.g_2<UserSettings> =
        s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(app.filesDir, "datastore/user_preferences.pb") }, 2)

    init {
        InMemoryKeyStoreProvider.install()
    }

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun tapsCountUpToTheMaximumStartAgainAndAreStoredWithTodayAsAUsedDay() {
        runBlocking {
            store.updateData(CalendarSetting(3, null, 2, false))
            store.updateData(CalendarSetting(4, null, 3, false))
        }
        val repository = StreakRepository(db.settingsDao())
        val viewModel = BadeeViewModel(
            PreferencesRepository(store),
            AppContainer(store),
            Dispatcher2(26, KeystoreManager.createSubscriptionKey(), PreferencesRepository(store)),
            repository
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { TallyCounterScreen(viewModel, activity, NavHostController(activity)) }
        val host = ComposeHost.of(activity)!!
        // The screen's first pass starts its own load of the stored counter; it comes back there
        // and to the view model (only the view model's settings sync stays running).
        host.texts()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor {
            viewModel.uiState.value.currentNum == 3 && viewModel.uiState.value.maxNum == 4 &&
                viewModel.viewModelScope.coroutineContext[Job]!!.children.count() == 1
        }
        // Each tap on the count counts up; the one past the maximum starts again from 0.
        for ((shown, next) in listOf(3 to 4, 4 to 0, 0 to 1)) {
            waitFor { host.texts().first { it.isNotEmpty() && it.all(Char::isDigit) } == "$shown" }
            host.click("$shown")
            assertEquals(next, viewModel.uiState.value.currentNum)
        }
        // The vibration toggle shows the stored flag (on) and turns it off.
        waitFor { host.print().contains("IconToggleButton checked=true") }
        host.click("Filled.Notifications")

        waitFor { runBlocking { store.data.first() }.let { it.currentTallyNumber == 1 && !it.isTallyVibrateOn } }
        assertEquals(4, runBlocking { store.data.first() }.maxTallyNumber)
        val today = LocalDate.now()
        waitFor { runBlocking { repository.getMonthMap(today.year, today.monthValue) } == mapOf(today.toString() to true) }

        // A maximum lowered below the count: the next tap starts the round again.
        viewModel.onMaxNumIncrease()
        repeat(4) { viewModel.onUpClick() }
        viewModel.onMaxNumDecrease()
        viewModel.onUpClick()
        assertEquals(0, viewModel.uiState.value.currentNum)
    }
}
