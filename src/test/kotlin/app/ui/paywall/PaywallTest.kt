/*
 * Drives the paywall and buy-code screens against a local RefusingApiServer. Before each test an
 * in-memory keystore is installed and the server's URL is set as the ServiceUrls server property,
 * and after each test the property is cleared again. A settings store built on the app's files
 * directory backs both PreferencesRepository instances, so the tests can read what a screen saved.
 * The tests cover a store paywall with no offerings, a code that the server refuses, a code of the
 * wrong length, and the subscription key: it lasts across calls and rejects altered data.
 */
package app.ui.paywall

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.alarm2.UserSettings
import app.badge.BillingManager
import app.container.AppContainer
import app.core3.ProStatusHandler
import app.core2.Dispatcher2
import app.badge.PreferencesRepository
import app.drive.ServerApiService
import app.drive.ServiceUrls
import app.navigation.BuyCodeScreen
import app.navigation.HomeScreen
import app.navigation.InitialBillingScreen
import app.navigation.RevenueCatPayWall
import app.security.KeystoreCipher
import keystore.InMemoryKeyStoreProvider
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import security.KeystoreManager
import services.RefusingApiServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaywallTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop()
     * closes.
     */
    private val backend = RefusingApiServer.start()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The settings store works on this scope, and stop() cancels it so the store's work ends with
     * the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // The proto store as app/di/SwitchingProvider id 2 builds it.
    private val settings: s5.g_2<UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope,
        { File(RuntimeEnvironment.getApplication().filesDir, "datastore/user_preferences.pb") }, 2)

    @Before
    fun keystore() {
        // This runs before any KeystoreManager.createSubscriptionKey call, which viewModel() and
        // the last test make.
        InMemoryKeyStoreProvider.install()
        System.setProperty(ServiceUrls.SERVER_PROPERTY, backend.url)
    }

    @After
    fun stop() {
        // The server, then the store's scope, then the property: later tests start without this
        // URL.
        backend.close()
        scope.cancel()
        System.clearProperty(ServiceUrls.SERVER_PROPERTY)
    }

    // As the app's wiring builds the backend client (app/di/SwitchingProvider).
    private fun viewModel() = BuyCodeViewModel(
        Retrofit.Builder().baseUrl(ServiceUrls.server()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ServerApiService::class.java),
        Dispatcher2(26, KeystoreManager.createSubscriptionKey(), PreferencesRepository(settings)),
        KeystoreManager.createSubscriptionKey(),
        PreferencesRepository(settings),
    )

    /**
     * Polls the main looper up to 200 times, 20 ms apart (about 4 s), for work that ends on
     * background threads. If the condition never holds it returns without an error, and the
     * caller's assertion then fails.
     */
    private fun idle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun thePaywallOffersNothingToBuyAndLeavesTheUserUnpaid() = runBlocking {
        val container = AppContainer()
        // The subscription check reports to a ProStatusHandler over this container, and the last
        // assertion reads the container's proState.
        BillingManager(activity).checkSubscriptions(ProStatusHandler(container))
        val nav = NavHostController(activity)
        activity.setContent {
            // Home is the start destination, so navigating to InitialBillingScreen puts it above
            // home, and popping from the paywall returns to the billing screen.
            NavHost(nav, HomeScreen.INSTANCE) {
                composable<HomeScreen> { androidx.compose.material3.Text("home") }
                composable<InitialBillingScreen> { InitialBillingScreen(navController = nav) }
                // The third callback is what the Close tap runs here: it pops back to the billing
                // screen, where "Pro" shows again.
                composable<RevenueCatPayWall> { RevenueCatPayWall({}, {}, { nav.popBackStack() }) }
            }
        }
        nav.navigate(InitialBillingScreen.INSTANCE)
        // Navigation is handled on the main looper, so the looper is idled before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val host = ComposeHost.of(activity)!!

        // The store's own paywall comes first of the two "Pro" buttons.
        host.findNode { it.kind == "Button" && it.texts() == listOf("Pro") }!!.clickAction!!()
        shadowOf(Looper.getMainLooper()).idle()

        // The store gave no offerings, so the paywall shows this message instead of anything to
        // buy.
        assertTrue(host.texts().contains("No offerings"))
        host.click("Close")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.texts().contains("Pro"))
        // Nothing was bought, so the container's pro state is still false.
        assertFalse(container.proState.value)
    }

    @Test
    fun aCodeIsSentToTheBackendWhichRefusesItAndTheScreenSaysSo() {
        var home = false
        activity.setContent { BuyCodeScreen(viewModel = viewModel(), navToHomeScreen = { home = true }, onDismiss = {}) }
        val host = ComposeHost.of(activity)!!

        // The code has exactly eight characters, so it passes the length check that the next test
        // runs into.
        host.type("Code", "ABCD1234")
        host.click("OK")
        // The server answers on a background thread, and the toast is the sign that the answer has
        // arrived.
        idle { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Subscription not confirmed", ShadowToast.getTextOfLatestToast())
        assertFalse(home)
        // The refusal saves no expiry, so the encrypted expiry in the settings store is still
        // unset.
        assertEquals("", runBlocking { settings.data.first().encryptedExpiresAt })
        // Loading ends with the answer, so the code can be sent again.
        assertTrue(host.findNode { it.kind == "Button" && it.texts() == listOf("OK") }!!.enabled)
    }

    @Test
    fun aCodeOfAnyOtherLengthThanEightIsNotSent() {
        activity.setContent { BuyCodeScreen(viewModel = viewModel(), navToHomeScreen = {}, onDismiss = {}) }
        val host = ComposeHost.of(activity)!!

        // The code field is left empty, so the code has length zero, and the OK tap gives the
        // length toast.
        host.click("OK")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("The code has 8 characters", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSubscriptionDataOnlyDecryptsWithTheKeyKeptAcrossCalls() {
        // The result is Base64 without line wraps, which is how the bytes are decoded below.
        val stored = KeystoreManager.createSubscriptionKey().encrypt("2027-01-01T00:00")

        // A second call finds the key and keeps it, so what was stored before still decrypts.
        assertEquals("2027-01-01T00:00", KeystoreManager.createSubscriptionKey().decrypt(stored))
        // Only the last byte of the decoded data is changed, and decryption must then fail instead
        // of giving back altered text.
        val bytes = android.util.Base64.decode(stored, android.util.Base64.NO_WRAP).also { it[it.size - 1] = (it.last() + 1).toByte() }
        assertTrue(runCatching { KeystoreCipher.decrypt(android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)) }.isFailure)
    }
}
