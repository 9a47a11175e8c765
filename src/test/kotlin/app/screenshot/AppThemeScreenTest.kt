package app.screenshot

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import app.alarm2.DarkThemeConfig
import app.alarm2.UserSettings
import app.badge.PreferencesRepository
import app.model.ThemeMode
import java.io.File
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app-theme screen: a chosen mode and dynamic colour go to the settings proto and come back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppThemeScreenTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var host: ComposeHost

    @After
    fun stop() = scope.cancel()

    private fun settleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun shown(viewModel: ThemeViewModel): AppThemeSettings? =
        (viewModel.themeState.value as? Success)?.appThemeSettings

    @Test
    fun choosingDarkStoresItAndSystemDefaultFollowsTheSystemAgain() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val file = File(activity.filesDir, "datastore/user_preferences.pb")
        val store: s5.g_2<UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { file }, 2)
        val viewModel = ThemeViewModel(PreferencesRepository(store))
        activity.setContent { ScreenshotBackdrop(resultViewModel = viewModel, onBackPress = {}) }
        host = ComposeHost.of(activity)!!
        settleUntil { host.texts().contains("Dark") }
        assertEquals(ThemeMode.FOLLOW_SYSTEM, shown(viewModel)?.darkThemeConfig)

        host.click("Dark")
        settleUntil { shown(viewModel)?.darkThemeConfig == ThemeMode.DARK }
        assertEquals(DarkThemeConfig.DARK_THEME_CONFIG_DARK, runBlocking { store.data.first().darkThemeConfig })
        assertEquals(ThemeMode.DARK, shown(viewModel)?.darkThemeConfig)

        host.click("System Default")
        settleUntil { shown(viewModel)?.darkThemeConfig == ThemeMode.FOLLOW_SYSTEM }
        assertEquals(DarkThemeConfig.DARK_THEME_CONFIG_FOLLOW_SYSTEM, runBlocking { store.data.first().darkThemeConfig })

        val switch = host.findNode { it.onCheckedChange != null }!!
        switch.onCheckedChange!!(true)
        settleUntil { shown(viewModel)?.useDynamicColor == true }
        assertTrue(runBlocking { store.data.first().useDynamicColor })
    }
}
