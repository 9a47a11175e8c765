package com.dallavex.calendar2020.ui

import androidx.compose.ui.platform.ComposeHost
import com.dallavex.calendar2020.MyanmarCalendarApplication
import com.obdenix.core.database.AppDatabase
import keystore.InMemoryKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyanmarCalendarApplication::class)
class MainActivityTest {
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
    fun aFreshInstallStartsOnTheOnboardingAndGetStartedLeadsHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost.of(activity)!!
        awaitText(host, "1 / 3")
        host.click("Next")
        host.click("Next")
        host.click("Get started")
        // The home screen of today's month, with today's details.
        awaitText(host, java.time.YearMonth.now().toString())
        awaitText(host, java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        assertFalse(host.texts().contains("Next"))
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
