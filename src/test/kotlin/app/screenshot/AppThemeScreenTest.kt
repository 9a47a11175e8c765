/*
 * Launches the whole app under Robolectric and clicks from the first screen through onboarding and
 * the menu to the app-theme screen. It then checks that each theme choice is written to the stored
 * user settings and that the default night mode follows the stored value. An in-memory key store
 * is installed once for the class before any activity starts. After each test the database
 * singleton is closed and cleared. A polling helper idles the main looper until a condition holds
 * or fails the test.
 */
package app.screenshot

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeHost
import app.alarm2.DarkThemeConfig
import app.alarm2.UserSettings
import com.dallavex.calendar2020.MyanmarCalendarApplication
import com.dallavex.calendar2020.ui.MainActivity
import com.obdenix.core.database.AppDatabase
import keystore.InMemoryKeyStoreProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app-theme screen as the app opens it (Menu, More Settings, App Theme): a chosen mode and
 * dynamic colour go to the settings proto, and the root sets the night mode from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyanmarCalendarApplication::class)
class AppThemeScreenTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keystore() = InMemoryKeyStoreProvider.install()
    }

    /**
     * Clearing the instance after closing it keeps a later test from getting the closed database
     * back.
     */
    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Runs up to 300 rounds, each idling the main looper, checking, then sleeping 10 ms, which is
     * about three seconds of sleep in all. If the condition still fails, the final assertTrue
     * fails the test.
     */
    private fun settleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun choosingDarkStoresItAndTurnsNightModeOnAndSystemDefaultFollowsTheSystemAgain() {
        val host = ComposeHost.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())!!
        // This is the store from the app's own component, so it is the same one the screen writes
        // to.
        val store: s5.g_2<UserSettings> = ((RuntimeEnvironment.getApplication() as MyanmarCalendarApplication)
            .generatedComponent() as app.di.AppComponent2).createDataStoreRepository().userPreferences
        // Each read gives up after a moment, so the next settle step can run what it waits on.
        fun stored() = runBlocking { withTimeoutOrNull(200) { store.data.first() } }
        // Each label is awaited in quotes in the printed tree before it is clicked, so a click
        // never lands before its screen has composed. Two taps of Next come before Get started.
        for (tap in listOf("Next", "Next", "Get started", "Menu", "More Settings", "App Theme")) {
            settleUntil { "\"$tap\"" in host.print() }
            host.click(tap)
        }
        settleUntil { host.texts().contains("Dark") }
        // The stored System Default, with the system light.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        host.click("Dark")
        // The stored value is awaited before the night mode, because the mode is set from what was
        // stored.
        settleUntil { stored()?.darkThemeConfig == DarkThemeConfig.DARK_THEME_CONFIG_DARK }
        settleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }

        host.click("System Default")
        settleUntil { stored()?.darkThemeConfig == DarkThemeConfig.DARK_THEME_CONFIG_FOLLOW_SYSTEM }
        // Following the system brings the mode back to MODE_NIGHT_NO, the value seen before Dark
        // was chosen.
        settleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO }

        // The first node with a checked-change handler is taken as the dynamic-colour switch.
        // Calling its handler with true turns it on without a click.
        val switch = host.findNode { it.onCheckedChange != null }!!
        switch.onCheckedChange!!(true)
        settleUntil { stored()?.useDynamicColor == true }
    }
}
