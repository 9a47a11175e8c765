package app.calendar.main

import android.content.Intent
import android.os.Looper
import com.dallavex.calendar2020.MyanmarCalendarApplication
import com.dallavex.calendar2020.ui.MainActivity
import com.dallavex.calendar2020.ui.settings.SettingsActivity
import com.obdenix.core.database.AppDatabase
import keystore.InMemoryKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings page's more settings, share, rate and update actions, run on the main activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyanmarCalendarApplication::class)
class MainMenuActionTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keystore() = InMemoryKeyStoreProvider.install()
    }

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun theMenuActionsStartSettingsShareRateAndCheckForUpdate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        shadow.clearNextStartedActivities()

        MainMenuAction(activity, 0).invoke()
        assertEquals(SettingsActivity::class.java.name, shadow.nextStartedActivity.component!!.className)

        MainMenuAction(activity, 1).invoke()
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.dallavex.calendar2020",
            send.getStringExtra(Intent.EXTRA_TEXT))

        MainMenuAction(activity, 2).invoke()
        val rate = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=com.dallavex.calendar2020", rate.data.toString())

        // The store's stand-in answers that there is no update.
        MainMenuAction(activity, 3).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Your App is up to date", ShadowToast.getTextOfLatestToast())
    }
}
