/*
 * Renders MaharBoteScreen, types a birth date, and checks the Myanmar year, weekday and house the
 * screen derives from it. It then checks that the Date Converter action reaches the onLunar
 * callback; lunar counts its calls.
 */
package app.navigation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHostController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaharBoteScreenTest {

    @Test
    fun aBirthDateBeforeThingyanCountsInTheYearBeforeAndTheActionOpensTheConverter() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var lunar = 0
        activity.setContent { MaharBoteScreen(activity, NavHostController(activity), onLunar = { lunar++ }) }
        val host = ComposeHost.of(activity)!!

        // 10 April 2000, a Monday, is still ME 1361 before Thingyan: (1361 - 2) mod 7 = 1, Atun.
        host.type("Birth date (YYYY-MM-DD)", "2000-04-10")
        // containsAll needs each line somewhere on screen, in any order.
        assertTrue(host.texts().containsAll(listOf("Myanmar year 1361", "Born on Monday", "House: Atun")))

        host.click("Date Converter")
        // The single click must call onLunar exactly once.
        assertEquals(1, lunar)
    }
}
