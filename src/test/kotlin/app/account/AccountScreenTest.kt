package app.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeHost
import com.dallavex.calendar2020.MyanmarCalendarApplication
import com.dallavex.calendar2020.ui.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.obdenix.core.database.AppDatabase
import keystore.InMemoryKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My account, opened from the drawer's header of the running app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyanmarCalendarApplication::class)
class AccountScreenTest {
    companion object {
        // MainActivity's view models come from the application's component, which needs the keystore.
        @JvmStatic
        @BeforeClass
        fun keystore() = InMemoryKeyStoreProvider.install()
    }

    @Before
    fun account() {
        System.setProperty(GoogleSignIn.EMAIL_PROPERTY, "aung@example.com")
        System.setProperty(GoogleSignIn.NAME_PROPERTY, "Aung Aung")
    }

    @After
    fun close() {
        System.clearProperty(GoogleSignIn.EMAIL_PROPERTY)
        System.clearProperty(GoogleSignIn.NAME_PROPERTY)
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun signingInShowsTheAccountsNameAndEmailAndSigningOutClearsThem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost.of(activity)!!
        awaitText(host, "1 / 3")
        host.click("Next")
        host.click("Next")
        host.click("Get started")
        awaitText(host, java.time.YearMonth.now().toString())
        host.click("Menu")
        awaitText(host, "More Settings")
        host.click("Myanmar Calendar")
        awaitText(host, "Not signed in")

        host.click("Sign in with Google")
        // The sign-in screen answers with the account that the setting names.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        awaitText(host, "aung@example.com")
        awaitText(host, "Aung Aung")
        // Signed in is not pro: no pro title and no pro badge.
        assertFalse(host.texts().contains("PRO"))
        assertFalse(host.print().contains("Pro User badge"))
        // A subscription confirmed by the backend, stored by the test's own call, shows the pro state.
        val application = org.robolectric.RuntimeEnvironment.getApplication() as MyanmarCalendarApplication
        val settings = (application.generatedComponent() as app.di.AppComponent2).createDataStoreRepository()
        kotlinx.coroutines.runBlocking { settings.saveSubscription(java.time.LocalDateTime.now().plusDays(30).toString(), "7") }
        awaitText(host, "PRO")
        assertTrue(host.print().contains("Pro User badge"))

        // Signing out clears the stored account and ends the loading it started.
        host.click("Sign out")
        awaitText(host, "Not signed in")
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!activity.mainViewModel.isLoading.value) break
            Thread.sleep(20)
        }
        assertFalse(activity.mainViewModel.isLoading.value)
        assertFalse(host.texts().contains("aung@example.com"))
        assertFalse(host.texts().contains("Aung Aung"))
    }

    // The settings arrive from the proto store on its own thread.
    private fun awaitText(host: ComposeHost, text: String) {
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.texts().any { text in it }) return
            Thread.sleep(20)
        }
        throw AssertionError("no \"$text\" in ${host.texts()}")
    }
}
