/*
 * Drives the time wheel picker in 12-hour mode inside a Robolectric activity and checks the times
 * it reports through its callback. Each click reports one time. An hour and an AM/PM choice
 * combine into a 24-hour time, and a minute that would pass the end time reports the earlier time
 * again.
 */
package app.picker

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeHost
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import wheelpicker.TimeFormat

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeWheelPickerTest {

    @Test
    fun twelveHourPicksBecomeTwentyFourHourTimesAndPicksPastTheEndAreDropped() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Gets one entry per click below, in click order, which is what the final list comparison
        // relies on.
        val reported = mutableListOf<LocalTime>()
        activity.setContent {
            TimeWheelPicker(
                currentDateTime = LocalTime.of(9, 15, 42),
                endTime = LocalTime.of(15, 30),
                timeFormat = TimeFormat.AM_PM,
                size = DpSize(240.dp, 120.dp),
                textStyle = TextStyle(),
                textColor = Color.Black,
                selectorProperties = defaultSelectorProperties(),
            ) { time, _ -> reported += time }
        }
        // The !! fails the test at once if no host is found for the activity's content.
        val host = ComposeHost.of(activity)!!

        // Starting from 9:15:42, picking hour 3 in AM gives 3:15. The seconds of the start time
        // are not in any reported time.
        host.click("3")
        host.click("PM")
        host.click("45")
        // Twelve in the afternoon maps to 12:15, not to 0:15 or 24:15.
        host.click("12")

        // 3 AM, then the same hour after noon; 15:45 lies past the end and is not taken; the
        // twelfth hour of the afternoon is noon.
        assertEquals(
            listOf(LocalTime.of(3, 15), LocalTime.of(15, 15), LocalTime.of(15, 15), LocalTime.of(12, 15)),
            reported,
        )
    }
}
