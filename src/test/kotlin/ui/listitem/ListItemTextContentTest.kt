/*
 * Renders ListItemTextContent for a ListItemModel in a ComposeHost and checks which of the label
 * and the icon appear.
 */
package ui.listitem

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListItemTextContentTest {

    /**
     * Each call makes a new host with black content colour.
     */
    private fun show(item: ListItemModel): ComposeHost =
        ComposeHost(RuntimeEnvironment.getApplication()).apply { setContent(ListItemTextContent(item, Color.Black)) }

    @Test
    fun labelWinsOverIconAndIconShowsWithoutLabel() {
        val both = show(ListItemModel("Today", Painter("ic_today"), {}))
        assertEquals(listOf("Today"), both.texts())
        // With both label and icon given, the icon node is absent.
        assertEquals(null, both.findNode { it.kind == "Icon" })

        val iconOnly = show(ListItemModel(null, Painter("ic_today"), {}))
        assertEquals("ic_today", iconOnly.findNode { it.kind == "Icon" }!!.image)

        val neither = show(ListItemModel(null, null, {}))
        // With neither given, nothing is drawn.
        assertTrue(neither.tree.children.isEmpty())
    }
}
