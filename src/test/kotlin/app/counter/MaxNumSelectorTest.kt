/*
 * Checks where MaxNumSelector sends presses. For a non-pro user, both + and - go to the paywall
 * callback. For a pro user, they go to the up and down callbacks. presses renders the selector in
 * a fresh Robolectric activity, clicks + then -, and returns the recorded callback names in click
 * order.
 */
package app.counter

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaxNumSelectorTest {

    private fun presses(isPro: Boolean): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        activity.setContent {
            // The last two arguments are isPro and its negation, so exactly one of them is true in
            // each run.
            MaxNumSelector("108", { calls += "down" }, { calls += "up" }, { calls += "paywall" }, isPro, !isPro)
        }
        val host = ComposeHost.of(activity)!!
        host.click("+")
        host.click("-")
        return calls
    }

    @Test
    fun onlyAProUserChangesTheMaximumOthersGetThePayWall() {
        assertEquals(listOf("paywall", "paywall"), presses(isPro = false))
        // Order matters: + was clicked first, so up comes before down.
        assertEquals(listOf("up", "down"), presses(isPro = true))
    }
}
