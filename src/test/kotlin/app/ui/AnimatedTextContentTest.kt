/*
 * Shows the two animated text pieces inside AnimatedContent on a Robolectric activity and reads
 * the texts back through ComposeHost, which lists them in screen order and sends clicks by their
 * text. The first test taps the count row twice and checks that the number rose by two while the
 * two other texts stayed. The second test checks that the weekday chip shows only the text it is
 * given.
 */
package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnimatedTextContentTest {

    @Test
    fun tappingTheCountRowRunsItsClickAndTheNewCountIsShown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The remembered count survives the recomposition that its own write causes.
            val days = remember { mutableStateOf(5) }
            // The target is the count as a string, so each increment changes the target and the
            // lambda runs with the new text; animatedTextContent returns a function, which is then
            // called with this AnimatedContent scope and that target.
            AnimatedContent(targetState = days.value.toString()) { target ->
                animatedTextContent(Color.White, { days.value++ }, "ထပ်ရက်", Color.Black)(this, target)
            }
        }
        val host = ComposeHost.of(activity)!!
        // At the start the count 5 comes first, followed by the two fixed texts in this order.
        assertEquals(listOf("5", "\u101b\u1000\u103a", "ထပ်ရက်"), host.texts())

        // The suffix has no click of its own; the tap goes to the enclosing clickable row.
        host.click("\u101b\u1000\u103a")
        // After the first tap the count reads 6, so the second tap finds the row by its new text;
        // 5 plus two increments gives 7.
        host.click("6")

        assertEquals(listOf("7", "\u101b\u1000\u103a", "ထပ်ရက်"), host.texts())
    }

    @Test
    fun weekdayChipShowsTheWeekdayText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The assertion below expects the given weekday text to be the only text in the
            // composition.
            AnimatedContent(targetState = "တနင်္လာ") { WeekDayAnimatedContent(it, Color.Red) }
        }
        assertEquals(listOf("တနင်္လာ"), ComposeHost.of(activity)!!.texts())
    }
}
