/*
 * Writes a name and a birth date into the proto settings store and builds the settings view model
 * over it. It then checks that the view model's state moves from Loading to Success with those
 * values, and only once something collects the state. Progress comes from idling the main looper
 * while a collector launched on the main dispatcher is active. After each test the store's scope
 * is cancelled and the database closed.
 */
package app.settings

import android.app.Application
import android.os.Looper
import app.alarm2.UserSettings
import app.badge.PreferencesRepository
import app.badge.ProtoUpdateLambda
import app.container.AppContainer
import app.core2.Dispatcher2
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings page's state: Loading, then the account part of the stored settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // The proto store as app/di/SwitchingProvider id 2 builds it.
    private val settings: s5.g_2<UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope,
        { File(context.filesDir, "datastore/user_preferences.pb") }, 2)
    private val db = t2.c_2.o(context, AppDatabase::class.java, "settings-test").b() as AppDatabase

    @After
    fun stop() {
        db.close()
        scope.cancel()
    }

    @Test
    fun thePageShowsTheStoredNameAndBirthDateOnceTheSettingsAreRead() {
        runBlocking {
            // Both updates finish inside runBlocking before the view model exists, so the first
            // read already holds them.
            settings.updateData(ProtoUpdateLambda("Aung Aung", null, 8))
            settings.updateData(ProtoUpdateLambda("1990-04-17", null, 0))
        }
        val preferences = PreferencesRepository(settings)
        val viewModel = SettingsViewModel(
            PrimaryAlarmSchedulerImp(context), Dispatcher2(26, null, preferences),
            db.eventDao2() as app.calendar2.EventDao2, AppContainer(), preferences,
        )
        // With no collector yet, the state is still its initial Loading.
        assertEquals(Loading, viewModel.uiState.value)

        // WhileSubscribed: the settings are read only while the page collects.
        val collecting = scope.launch(Dispatchers.Main) { viewModel.uiState.collect { } }
        var waited = 0
        // Waits at most 200 rounds of 20 ms, about four seconds. The loop ends early once the
        // state leaves Loading, and the assertion then reports whatever state was reached.
        while (viewModel.uiState.value == Loading && waited++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        collecting.cancel()
        assertEquals(Success(AccountData(false, "Aung Aung", "1990-04-17")), viewModel.uiState.value)
    }
}
