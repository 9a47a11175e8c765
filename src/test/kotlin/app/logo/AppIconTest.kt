/*
 * Drives the app-icon screen over a LauncherIconViewModel built on a user-settings store and an
 * AppContainer. A pro icon tapped while the container's proState is false opens the "Pro App
 * Icons" sheet and leaves DEFAULT as the enabled logo. Once proState is true, a pro icon click
 * enables PRO and turns DEFAULT off. The container is shared by the view model and the test, so
 * setting its proState is what changes the screen's answer.
 */
package app.logo

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHostController
import app.alarm2.UserSettings
import app.badge.PreferencesRepository
import app.container.AppContainer
import app.core2.Dispatcher2
import app.event.ui.AppIconType
import app.navigation.AppIconScreen
import java.io.File
import keystore.InMemoryKeyStoreProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.KeystoreManager

/**
 * The app-icon screen as AppNavHost shows it (AppIconScreen): the pro icons behind the pro sheet
 * (MainActivityTest taps the free 3D icon).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppIconTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The store's file lies under the app's files directory and its work runs on scope, which stop
     * cancels after each test.
     */
    private val store: s5.g_2<UserSettings> =
        s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(context.filesDir, "datastore/user_preferences.pb") }, 2)
    private val container = AppContainer(store)

    init {
        // Installed in the constructor, before open calls KeystoreManager.createSubscriptionKey.
        InMemoryKeyStoreProvider.install()
    }

    @After
    fun stop() = scope.cancel()

    private fun open(): ComposeHost {
        val viewModel = LauncherIconViewModel(Dispatcher2(26, KeystoreManager.createSubscriptionKey(), PreferencesRepository(store)), container)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppIconScreen(NavHostController(activity), viewModel) }
        // Reading the texts once and idling the main looper lets work posted by the first
        // composition run before the test reads or clicks.
        return ComposeHost.of(activity)!!.also { it.texts(); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aProIconOpensTheSheetForAnUnpaidUserAndIsAppliedForAPaidOne() {
        val host = open()
        assertFalse(host.texts().contains("Pro App Icons"))
        host.click("Space gold")
        // Idling runs the click's posted work so the sheet is composed before its title is looked
        // for.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.texts().contains("Pro App Icons"))
        // The unpaid tap changes no logo: SPACE_GOLD stays off and DEFAULT stays on.
        assertFalse(LauncherIconViewModel.isLogoEnabled(context, AppIconType.SPACE_GOLD))
        assertTrue(LauncherIconViewModel.isLogoEnabled(context, AppIconType.DEFAULT))

        // The test's own purchase: the container's pro state.
        container.proState.value = true
        // Idling lets the screen recompose with the new pro state before the next click.
        shadowOf(Looper.getMainLooper()).idle()
        // For a paid user the icon is applied at once, with no sheet.
        host.click("Pro icon")
        assertTrue(LauncherIconViewModel.isLogoEnabled(context, AppIconType.PRO))
        assertFalse(LauncherIconViewModel.isLogoEnabled(context, AppIconType.DEFAULT))
    }
}
