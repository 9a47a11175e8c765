package app.navigation

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import app.alarm2.UserSettings
import app.badge.PreferencesRepository
import app.onboarding.OnboardingViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingScreenTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // The proto store as app/di/SwitchingProvider id 2 builds it, on a fresh install.
    private val settings: s5.g_2<UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope,
        { File(RuntimeEnvironment.getApplication().filesDir, "datastore/user_preferences.pb") }, 2)

    @After
    fun stop() = scope.cancel()

    @Test
    fun getStartedOnTheLastPageStoresTheFirstLaunchAsMadeBeforeGoingOn() {
        val viewModel = OnboardingViewModel(PreferencesRepository(settings))
        var started = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            OnboardingScreen(viewModel::localDataSynced, viewModel::updatePreferences, getAndroidVersion()) { started++ }
        }
        val host = ComposeHost.of(activity)!!
        assertTrue(host.texts().contains("1 / 3"))
        assertFalse(host.texts().contains("Get started"))

        host.click("Next")
        host.click("Next")
        assertTrue(host.texts().contains("3 / 3"))
        host.click("Get started")
        val end = System.currentTimeMillis() + 10_000
        while (started == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(1, started)
        assertTrue(runBlocking { settings.data.first() }.isFirstTimeLaunch)
    }
}
