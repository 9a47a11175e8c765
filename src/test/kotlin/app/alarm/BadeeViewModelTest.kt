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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.KeystoreManager

// The tally screen's body (CounterCardLambda branch 1) waits on the shared navigation lambdas, so
// the counter runs through its view model, built as the app builds it over a fresh store and database.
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
    fun tapsCountUpToTheMaximumStartAgainAndAreStoredWithTodayAsAUsedDay() = runBlocking {
        store.updateData(CalendarSetting(3, null, 2, false))
        store.updateData(CalendarSetting(4, null, 3, false))
        val repository = StreakRepository(db.settingsDao())
        val viewModel = BadeeViewModel(
            PreferencesRepository(store),
            AppContainer(store),
            Dispatcher2(26, KeystoreManager.createSubscriptionKey(), PreferencesRepository(store)),
            repository
        )
        // The stored counter comes back first.
        waitFor { viewModel.uiState.value.currentNum == 3 && viewModel.uiState.value.maxNum == 4 }

        viewModel.onUpClick()
        assertEquals(4, viewModel.uiState.value.currentNum)
        viewModel.onUpClick()
        assertEquals(0, viewModel.uiState.value.currentNum)
        viewModel.onUpClick()
        viewModel.setVibration(false)

        waitFor { runBlocking { store.data.first() }.let { it.currentTallyNumber == 1 && !it.isTallyVibrateOn } }
        assertEquals(4, store.data.first().maxTallyNumber)
        val today = LocalDate.now()
        waitFor { runBlocking { repository.getMonthMap(today.year, today.monthValue) } == mapOf(today.toString() to true) }
    }
}
