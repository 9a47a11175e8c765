/*
 * Composes the settings list on its own, with a real view model built over a proto settings store
 * file and a database with its own file name. It checks the sign-out confirmation and the pro
 * label on the icon row. Only the sign-out lambda records anything; every other action passed in
 * is empty. The store runs in a coroutine scope that is cancelled after each test, when the
 * database is also closed.
 */
package app.settings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import app.badge.PreferencesRepository
import app.container.AppContainer
import app.core2.Dispatcher2
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings list: its rows run the page's actions, and signing out asks first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsContentTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others. The whole scope is
     * cancelled in stop().
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * This file name differs from the other tests' database names, so no two of them share a file.
     */
    private val db = t2.c_2.o(context, AppDatabase::class.java, "settings-content-test").b() as AppDatabase

    @After
    fun stop() {
        db.close()
        scope.cancel()
    }

    @Test
    fun signingOutAsksFirstAndAnUnpaidUserSeesTheIconsMarkedPro() {
        // The same arguments and file path as in SettingsViewModelTest, so both tests read one
        // settings file.
        val settings: s5.g_2<app.alarm2.UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope,
            { File(context.filesDir, "datastore/user_preferences.pb") }, 2)
        val preferences = PreferencesRepository(settings)
        val viewModel = SettingsViewModel(
            PrimaryAlarmSchedulerImp(context), Dispatcher2(26, null, preferences),
            db.eventDao2() as app.calendar2.EventDao2, AppContainer(), preferences,
        )
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The seventh lambda is the sign-out handler. Its position in the argument list is all
            // that ties it to the row.
            SettingsContent(
                Success(AccountData(true, "Aung Aung", "")), viewModel, {}, {}, {},
                {}, {}, {}, { calls += "signOut" }, {}, {}, {}, {},
            )
        }
        val host = ComposeHost.of(activity)!!
        // The name given in the AccountData is shown on the screen.
        assertTrue(host.texts().contains("Aung Aung"))

        // The other rows' actions are MainActivityTest's and AppThemeScreenTest's, from the app.
        host.click("Sign out")
        // The first tap only opens the confirmation, so nothing is recorded yet.
        assertEquals(emptyList<String>(), calls)
        host.click("Cancel")
        // Cancel closes the dialog without calling the action.
        assertFalse(host.texts().contains("OK"))
        host.click("Sign out")
        host.click("OK")
        // Only the confirmed second attempt calls the action, and it calls it exactly once.
        assertEquals(listOf("signOut"), calls)
        // An unpaid user sees the app icons marked as pro.
        assertTrue(host.texts().contains("App Icon (Pro)"))
    }
}
