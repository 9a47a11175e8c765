package publicholidays

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeHost
import app.calendar.MyanmarDate
import app.country.CountryCode
import app.model.PublicHoliday
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HolidayScreenTest {

    // The Myanmar holidays of 2025 as the calendar engine names them.
    private val holidays2025 = generateSequence(LocalDate.of(2025, 1, 1)) { it.plusDays(1) }
        .takeWhile { it.year == 2025 }
        .mapNotNull { date ->
            val names = dn.c_2.e(MyanmarDate.of(date.year, date.monthValue, date.dayOfMonth))
            if (names.isEmpty()) null else PublicHoliday(names.joinToString(), date, CountryCode.MYANMAR)
        }.toList()

    private val toMyanmar = { date: LocalDate -> MyanmarDate.of(date.year, date.monthValue, date.dayOfMonth).format("M p f") }

    @Test
    fun aMyanmarHolidayShowsUnderItsMonthWithItsMyanmarDateAndTheBannerFollowsTheAdsCheck() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val data = mutableStateOf(PublicHolidaysData(holidays2025, showThaiHolidays = true, showAppBarActions = false))
        activity.setContent {
            HolidayScreen({}, {}, toMyanmar, data.value, data.value.showThaiHolidays, data.value.showAppBarActions)
        }
        val host = ComposeHost.of(activity)!!

        // The full moon of Tabaung, 13 March 2025, a Thursday.
        val texts = host.texts()
        val march = texts.indexOf("MARCH 2025")
        val april = texts.indexOf("APRIL 2025")
        assertTrue(march >= 0 && april > march)
        val marchCards = texts.subList(march, april)
        val day = marchCards.windowed(4).single { it[1] == "13" }
        assertEquals(listOf("Mar", "13", "THU", "တပေါင်း လပြည့် ၁၅"), day)

        // The banner shows when the ads are asked for and not hidden.
        assertNotNull(host.findNode { it.image == "MaxAdView" })
        data.value = PublicHolidaysData(holidays2025, showThaiHolidays = true, showAppBarActions = true)
        host.texts()
        assertNull(host.findNode { it.image == "MaxAdView" })
    }
}
