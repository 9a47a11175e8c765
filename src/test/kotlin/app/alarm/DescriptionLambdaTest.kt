/*
 * Renders DescriptionLambda for a running Weeks vow that starts on 2025-03-01, with a 19:05
 * reminder. It checks every text in tree order and checks that tapping the reminder calls the
 * passed lambda once.
 */
package app.alarm

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeHost
import app.model.BadgeType
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DescriptionLambdaTest {

    @Test
    fun runningVowCardShowsItsLengthInMyanmarDigitsItsReminderAndItsLastDay() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Counts calls of the trailing lambda, which only the click on the reminder should
        // trigger.
        var taps = 0
        activity.setContent {
            // 19:05 must come out as 07:05 PM, so the card shows the time in a zero-padded 12-hour
            // form.
            DescriptionLambda(LocalDate.of(2025, 3, 1), BadgeType.Weeks, 3, LocalTime.of(19, 5)) { taps++ }
        }
        val host = ComposeHost.of(activity)!!
        // texts() lists every text in tree order, so an extra or reordered text fails the test.
        // The last line carries 2025-03-14, thirteen days after the start date.
        assertEquals(
            listOf(
                "\u1041\u1044\u101b\u1000\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u1015\u103c\u102f\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a",
                "07:05 PM", "\u1040", "\u1041\u1044",
                "(2025-03-14) \u1010\u103d\u1004\u103a \u1021\u1013\u102d\u100b\u1039\u100c\u102c\u1014\u103a\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u1019\u100a\u103a\u104b"
            ),
            host.texts()
        )
        // The reminder time is the card's tap target: it asks for a new time.
        host.click("07:05 PM")
        assertEquals(1, taps)
    }
}
