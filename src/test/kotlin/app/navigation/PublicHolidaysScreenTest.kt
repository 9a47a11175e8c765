/*
 * Fills an AppContainer's holidays with each 2025 day that the calendar engine names, and builds a
 * HolidayViewModel over a preference store and a user-settings store in a temporary folder. It
 * renders PublicHolidaysScreen, which is passed no view model, so the instance is put in the
 * activity's ViewModelStore first. Once "MARCH 2025" shows, a MaxAdView node must be present;
 * after the container's proState is set to true, it must be gone. The same container carries both
 * the holiday list and the pro flag the test flips.
 */
package app.navigation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.badge.DataStoreHolder
import app.badge.PreferencesRepository
import app.container.AppContainer
import app.core2.Dispatcher2
import app.model.CountryCode
import app.model.PublicHoliday
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import publicholidays.HolidayViewModel
import app.testing.settle

// The holidays destination as AppNavHost calls it, over the view model built from the app's
// container and stores.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublicHolidaysScreenTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() = scope.cancel()


    @Test
    fun theBannerBelowTheListShowsUntilTheUserIsPro() {
        // The Myanmar holidays of 2025 as the calendar engine names them (MainActivityTest checks
        // the list and the Thai toggle).
        val myanmar = generateSequence(LocalDate.of(2025, 1, 1)) { it.plusDays(1) }.takeWhile { it.year == 2025 }
            .mapNotNull { date ->
                val names = dn.c_2.e(app.calendar.MyanmarDate.of(date.year, date.monthValue, date.dayOfMonth))
                // A date with several names becomes one holiday with the names joined by ", ";
                // dates with none are dropped.
                if (names.isEmpty()) null else PublicHoliday(names.joinToString(), date, CountryCode.MYANMAR)
            }.toList()
        // The list is set before the view model is built.
        val container = AppContainer().apply { holidays.value = myanmar }
        // Both stores keep their files in the temporary folder and work on scope.
        val preferences = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") }
        val settings: s5.g_2<app.alarm2.UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(folder.root, "user_preferences.pb") }, 2)
        val viewModel = HolidayViewModel(DataStoreHolder(preferences), container, Dispatcher2(PreferencesRepository(settings), 28))

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The default key ViewModelProvider uses for HolidayViewModel, so the screen gets this
        // instance.
        activity.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + HolidayViewModel::class.java.canonicalName, viewModel)
        activity.setContent { PublicHolidaysScreen(onSelectRegion = {}, onBack = {}) }
        val host = ComposeHost.of(activity)!!
        // The text "MARCH 2025" shows that the list has been rendered.
        settle(host) { it.contains("MARCH 2025") }

        // The banner below the list shows until the user is pro.
        assertNotNull(host.findNode { it.image == "MaxAdView" })
        container.proState.value = true
        // This condition ignores the texts and checks the node itself, so the wait ends once the
        // banner is removed.
        settle(host) { host.findNode { it.image == "MaxAdView" } == null }
        assertNull(host.findNode { it.image == "MaxAdView" })
    }
}
