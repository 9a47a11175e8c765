/*
 * Checks when EventComposeView builds a composition and what it renders from its contentSlot. A
 * view asked to compose gets a composition on attach and starts empty. Writing a new lambda to the
 * slot and recomposing replaces what it shows. A view left with the default flag has no
 * composition after being attached.
 */
package app.event.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeHost
import app.alarm.BadgeComposableContent
import com.dallavex.calendar2020.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventComposeViewTest {

    @Test
    fun viewComposesWhenAttachedAndShowsWhatItsContentSlotIsSwappedTo() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = EventComposeView(activity)
        // Set before setContentView attaches the view; the second test leaves it unset and gets no
        // composition.
        view.shouldCreateComposition = true
        activity.setContentView(view)

        // Attached with the empty content: composed, nothing on screen.
        val host = ComposeHost.of(view)!!
        assertTrue(host.tree.children.isEmpty())

        // Writing the slot is a state write, so the view's Content runs again with the new lambda.
        view.contentSlot.value = { composer: Any?, changed: Any? ->
            BadgeComposableContent(R.drawable.round_chevron_left_24, 1, 0).invoke(null, composer, changed)
        }
        // Forces the pending recomposition so the new lambda's output is in the tree before it is
        // searched.
        host.recompose()
        val card = host.findNode { it.kind == "Card" }!!
        // The card's single child holds one image, named after the drawable passed to
        // BadgeComposableContent.
        assertEquals("round_chevron_left_24", card.children.single().children.single().image)
    }

    @Test
    fun viewThatDoesNotAskForCompositionStaysUncomposedWhenAttached() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = EventComposeView(activity)
        activity.setContentView(view)
        // ComposeHost.of returns null for a view that never composed.
        assertEquals(null, ComposeHost.of(view))
    }
}
