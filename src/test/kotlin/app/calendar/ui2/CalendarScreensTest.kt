/*
 * Composes counterRow and datePickerDialog in an activity and drives them with ComposeHost clicks
 * and typing. With enabled false, a user who is not pro sees a crown that calls the paywall lambda
 * and no clickable increase button. A pro user gets working increase and decrease buttons and no
 * crown. The date test sets the default zone to Asia/Yangon and checks that the typed date comes
 * back as the same LocalDate. The zone saved when the test class is built is put back after each
 * test.
 */
package app.calendar.ui2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeHost
import java.time.LocalDate
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarScreensTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun host(content: @androidx.compose.runtime.Composable () -> Unit): ComposeHost {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        return ComposeHost.of(activity)!!
    }

    @Test
    fun theCounterRowIsLockedBehindTheCrownUntilTheUserIsProOrItIsEnabled() {
        val events = mutableListOf<String>()
        val locked = host {
            counterRow("3", { events += "down" }, { events += "up" }, { events += "paywall" }, enabled = false, isPro = false, Modifier)
        }
        // Looks for a node with that description that also has a click action. Null means the
        // increase button is missing or cannot be clicked.
        assertNull(locked.findNode { it.contentDescription == "Increase count" && it.clickAction != null })
        // The crown is found by its drawable name, and the click must reach only the paywall
        // lambda.
        locked.click("rounded_crown_24")
        assertEquals(listOf("paywall"), events)

        events.clear()
        val pro = host {
            counterRow("3", { events += "down" }, { events += "up" }, { events += "paywall" }, enabled = false, isPro = true, Modifier)
        }
        pro.click("Increase count")
        pro.click("Decrease count")
        assertEquals(listOf("up", "down"), events)
        // print() dumps the whole tree, and the crown's drawable name must not appear anywhere in
        // it.
        assertFalse(pro.print().contains("rounded_crown_24"))
    }

    @Test
    fun thePickedDayComesBackUnshiftedInAZoneAheadOfUtc() {
        // Yangon runs ahead of UTC, which is the case the test's name covers.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Yangon"))
        val picked = mutableListOf<LocalDate>()
        var dismissed = false
        val host = host { datePickerDialog({ dismissed = true }, { picked += it }, LocalDate.of(2024, 4, 17)) }
        // The initial date is shown in the field as 2024-04-17.
        assertTrue(host.texts().contains("2024-04-17"))

        // Replaces the field text with 2024-12-31. OK must hand back exactly that date, once, and
        // also call the dismiss lambda.
        host.type("2024-04-17", "2024-12-31")
        host.click("OK")
        assertEquals(listOf(LocalDate.of(2024, 12, 31)), picked)
        assertTrue(dismissed)
    }
}
