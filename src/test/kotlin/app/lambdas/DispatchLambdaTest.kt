/*
 * Renders the composable from DispatchLambda for a CurrencyExchangeUiState and compares its
 * visible texts. Raw prices must show with thousands grouping and an MMK suffix, two of them
 * joined by "~", and the created-at time must be dropped when it is empty. goldCard builds the
 * state, hosts it in a Robolectric activity and returns the screen's texts.
 */
package app.lambdas

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeHost
import blog.CurrencyExchangeUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatchLambdaTest {

    private fun goldCard(createdAt: String): List<String> {
        // Only createdAt and the last three of the 18 arguments are filled; the fourteen between
        // are empty.
        val state = CurrencyExchangeUiState(
            createdAt, "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "4500000", "4300000", "4350000",
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The lambda is called by hand with the current composer and 0.
        activity.setContent { DispatchLambda(state, 18).invoke(currentComposer, 0) }
        return ComposeHost.of(activity)!!.texts()
    }

    @Test
    fun theGoldCardShowsItsPricesGroupedAndTheUpdateTimeOnlyWhenThereIsOne() {
        val label15 = "\u1041\u1045 \u1015\u1032\u101b\u100a\u103a (\u1041\u1000\u103b\u1015\u103a\u101e\u102c\u1038)"
        val label16 = "\u1041\u1046 \u1015\u1032\u101b\u100a\u103a (\u1041\u1000\u103b\u1015\u103a\u101e\u102c\u1038)"
        // The second price line puts the third value before the second: 4350000 then 4300000.
        assertEquals(
            listOf("17 Oct 2024 09:00", label15, "4,500,000 MMK", label16, "4,350,000 MMK ~ 4,300,000 MMK"),
            goldCard("17 Oct 2024 09:00"),
        )
        // An empty createdAt removes the time text entirely rather than showing a blank one.
        assertEquals(listOf(label15, "4,500,000 MMK", label16, "4,350,000 MMK ~ 4,300,000 MMK"), goldCard(""))
    }
}
