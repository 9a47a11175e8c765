/*
 * Renders the badge card composable in an activity and checks its node tree as one state value
 * flips. BadgeComposableContent gets a drawable, the observed flag and variant 0, and its result
 * is invoked under the activity's composer. ComposeHost reads back the Card, Box and Image nodes.
 * After each write to the flag, host.recompose() must run before the tree is read again.
 */
package app.alarm

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeHost
import com.dallavex.calendar2020.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BadgeComposableContentTest {

    @Test
    fun badgeCardShowsItsImageUnderAnOverlayUntilTheFlagIsSet() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The flag is read inside setContent, so writing it invalidates the content, and the next
        // host.recompose() picks up the new value.
        val flag = mutableStateOf(0)
        // Variant 0 is the lowered BadgedBox card; it nests variant 1 for the card's content.
        activity.setContent {
            // The returned function is invoked directly with currentComposer, so the card joins
            // the activity's composition rather than a separate one.
            BadgeComposableContent(R.drawable.round_chevron_right_24, flag.value, 0).invoke(null, currentComposer, 0)
        }
        val host = ComposeHost.of(activity)!!

        val card = host.findNode { it.kind == "Card" }!!
        val box = card.children.single()
        assertEquals("Box", box.kind)
        // With the flag at 0, the Image comes first and the overlay Box is drawn after it.
        assertEquals(listOf("Image", "Box"), box.children.map { it.kind })
        assertEquals("round_chevron_right_24", box.children[0].image)
        assertEquals("7", box.children[0].contentDescription)

        // A written state recomposes the content: the other replace group runs, without overlay.
        flag.value = 1
        host.recompose()
        val after = host.findNode { it.kind == "Card" }!!.children.single()
        assertEquals(listOf("Image"), after.children.map { it.kind })

        // Setting the flag back to 0 checks that the overlay comes back, not only that it can be
        // taken away.
        flag.value = 0
        host.recompose()
        assertEquals(listOf("Image", "Box"), host.findNode { it.kind == "Card" }!!.children.single().children.map { it.kind })
    }
}
