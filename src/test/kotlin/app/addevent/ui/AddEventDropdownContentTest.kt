/*
 * Checks the repeat dropdown of the add-event form in a plain activity. While showDropDown is
 * false none of the options appear. Tapping the field, which shows the current choice "None", sets
 * the flag and lists the four repeat options. Tapping one reports it to the callback and clears
 * the flag again.
 */
package app.addevent.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeHost
import event.ActionHolder
import event.AdType
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddEventDropdownContentTest {

    @Test
    fun tappingTheRepeatFieldOpensTheMenuAndAPickReportsItAndClosesIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val showDropDown = mutableStateOf(false)
        val picked = mutableListOf<ActionHolder>()
        val state = AddEventState(
            null, "Birthday", "", AdType.BIRTHDAY, ActionHolder.NONE, true, false,
            LocalDateTime.of(2024, 10, 17, 9, 0), emptyList()
        )
        activity.setContent { AddEventDropdownContent(showDropDown, state) { picked += it } }
        val host = ComposeHost.of(activity)!!
        // "Weekly" exists only inside the open menu, so its absence proves that the menu starts
        // closed.
        assertFalse(host.texts().contains("Weekly"))

        host.click("None")
        assertTrue(showDropDown.value)
        assertTrue(host.texts().containsAll(listOf("Daily", "Weekly", "Monthly", "Yearly")))

        host.click("Weekly")
        // Comparing the whole list also proves that the pick is reported exactly once.
        assertEquals(listOf(ActionHolder.WEEKLY), picked)
        assertFalse(showDropDown.value)
        // The option has left the tree, so the menu really closed and more than the flag changed.
        assertFalse(host.texts().contains("Weekly"))
    }
}
