package app.horoscope

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.container.AppContainer
import app.core.CombinedFlowHolder
import app.navigation.ZodiacHoroscopeDetailScreen
import app.navigation.ZodiacHoroscopeScreen
import app.state.StateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZodiacHoroscopeScreenTest {

    private lateinit var host: ComposeHost

    // The assets are read off the main thread; wait until the screen shows what is expected.
    private fun settleUntil(done: (List<String>) -> Boolean): List<String> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = host.texts()
            if (done(texts)) return texts
            Thread.sleep(10)
        }
        return host.texts()
    }

    @Test
    fun theListShowsTheTwelveSignsAndASignOpensTheTextsOfItsAsset() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = HoroscopeViewModel(ZodiacHoroscopeProvider(activity), StateHolder(), CombinedFlowHolder(AppContainer()))
        val nav = NavHostController(activity)
        activity.setContent {
            NavHost(nav, ZodiacHoroscopeScreen.INSTANCE) {
                composable<ZodiacHoroscopeScreen> { ZodiacHoroscopeScreen(viewModel, activity, nav) }
                composable<ZodiacHoroscopeDetailScreen> { ZodiacHoroscopeDetailScreen(viewModel, activity, nav) }
            }
        }
        host = ComposeHost.of(activity)!!

        // Each sign's row shows its birth dates after the label "မွေးရက်: ".
        val dates = { texts: List<String> -> texts.filter { it.startsWith("\u1019\u103d\u1031\u1038\u101b\u1000\u103a: ") } }
        val list = settleUntil { dates(it).size == 12 }
        assertEquals(12, dates(list).size)
        assertTrue(list.containsAll(listOf("Aries (မိဿ)", "Capricorn (မကာရ)", "Aquarius (ကုံ)")))

        host.click("Aries (မိဿ)")
        val detail = settleUntil { it.contains("Brave, energetic and direct.") }
        assertTrue(detail.containsAll(listOf(
            "Aries (မိဿ)", "Life purpose", "To lead and to start new things.",
            "Character", "Brave, energetic and direct.", "\u1019\u103d\u1031\u1038\u101b\u1000\u103a: March 21 - April 19",
        )))

        host.dismiss()
        assertEquals(12, dates(settleUntil { dates(it).size == 12 }).size)
    }
}
