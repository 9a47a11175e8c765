/*
 * Drives the date converter screen over an AdViewModel, choosing a Myanmar year, month, moon phase
 * and day in the second form and checking the Western date it converts to. host builds the view
 * model over a settings store in a temporary folder and puts it in the activity's ViewModelStore
 * before composing, so the screen finds that instance. The first case reads the answer from the
 * screen's texts. The second reads it from viewModel.dateText and converts it back with
 * MyanmarDate.
 */
package app.navigation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHostController
import app.badge.PreferencesRepository
import app.calendar.MyanmarDate
import app.container.AppContainer
import app.core2.Dispatcher2
import app.support.AdViewModel
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.testing.settle

// The converter destination as AppNavHost calls it, over the view model built from the app's
// container and settings store.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateConverterScreenTest {

    /**
     * A fresh folder per test, so each settings file starts empty.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The settings store works on this scope; stop cancels it after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() = scope.cancel()


    private fun host(): Pair<ComposeHost, AdViewModel> {
        val settings: s5.g_2<app.alarm2.UserSettings> = s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(folder.root, "user_preferences.pb") }, 2)
        val viewModel = AdViewModel(Dispatcher2(PreferencesRepository(settings), 28), AppContainer())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The key is the one ViewModelProvider uses by default for AdViewModel, so the screen's
        // own lookup returns this instance instead of making one.
        activity.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + AdViewModel::class.java.canonicalName, viewModel)
        activity.setContent { DateConverterScreen(viewModel, NavHostController(activity), onOpenLink = {}) }
        return ComposeHost.of(activity)!! to viewModel
    }

    // Picks [item] in the picker labelled [label] (the converter's second form).
    private fun ComposeHost.pick(label: String, item: String) {
        // Clicking the label opens its list, whose item is clicked next.
        click(label)
        click(item)
    }

    // The second form's convert button (both show the same word).
    private fun ComposeHost.convertBack() {
        // && short-circuits, so seen counts Buttons only, and the predicate holds for the second
        // Button met in the walk.
        var seen = 0
        // The !! calls fail the test if there is no second button or it has no click action.
        findNode { it.kind == "Button" && seen++ == 1 }!!.clickAction!!()
    }

    @Test
    fun aWaningDayCountsOnFromTheFullMoonAndTheNewMoonIsTheMonthsLastDay() {
        val (host, viewModel) = host()
        host.pick("ခုနှစ်", "၁၃၈၆")
        host.pick("လ", "တပေါင်း")
        host.pick("လဆန်း/လဆုတ်", "လဆုတ်")
        host.pick("ရက်", "၅")
        host.convertBack()
        // Five days after the full moon of 13 March 2025.
        assertTrue(settle(host) { it.contains("18/3/2025 Tuesday") }.contains("18/3/2025 Tuesday"))

        // Tagu has 29 days: its new moon is the 29th, the day before Kason begins.
        host.pick("ခုနှစ်", "၁၃၈၇")
        host.pick("လ", "တန်ခူး")
        host.pick("လဆန်း/လဆုတ်", "လကွယ်")
        host.convertBack()
        // The earlier 18/3 answer stays in dateText until the new conversion lands, so the wait
        // needs both a non-empty text and a different one.
        settle(host) { viewModel.dateText.value.isNotEmpty() && !viewModel.dateText.value.startsWith("18/3") }
        // dateText starts with "d/m/yyyy", so the part before the first space splits into day,
        // month and year, in that order.
        val (day, month, year) = viewModel.dateText.value.substringBefore(' ').split('/').map { it.toInt() }
        val newMoon = MyanmarDate.of(year, month, day)
        val dayAfter = LocalDate.of(year, month, day).plusDays(1).let { MyanmarDate.of(it.year, it.monthValue, it.dayOfMonth) }
        // Read back, the answer must be year 1387, month 1 and moonPhase 3, the value this test
        // expects for the new moon.
        assertEquals(listOf(1387, 1, 3), listOf(newMoon.year, newMoon.month, newMoon.moonPhase))
        // The next day is already month 2, so the answer is the month's last day.
        assertEquals(2, dayAfter.month)
    }
}
