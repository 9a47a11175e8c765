/*
 * Drives the whole add-event screen under Robolectric over a ComposableBuilder view model whose
 * memorable-day DAO comes from a Room database named myan_calendar_db. That database is closed
 * after each test. The screen's five callbacks are AddEventCallbacks of kinds 0 to 4 over the same
 * view model, and whatever the save callback receives is collected in saved. The helpers find
 * clickable nodes by their text, so the tests can tap individual entries of the date and time
 * wheels.
 */
package app.addevent.ui

import app.container.AppContainer
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeHost
import androidx.compose.ui.platform.UiNode
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import event.ActionHolder
import event.AdType
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddEventScreenTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db = t2.c_2.o(context, AppDatabase::class.java, "myan_calendar_db").b() as AppDatabase
    private val saved = mutableListOf<Any?>()

    @After
    fun close() = db.close()

    /**
     * Turns a wall-clock time in the device zone into epoch milliseconds, the form setDateTime
     * takes. For example, 2026-12-24T07:00 in UTC gives 1798095600000.
     */
    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun nodes(host: ComposeHost, test: (UiNode) -> Boolean): List<UiNode> {
        val found = ArrayList<UiNode>()
        // The predicate records each match and answers false, so every match ends up in found
        // whatever findNode itself returns.
        host.findNode { if (test(it)) found += it; false }
        return found
    }

    /** Taps the n-th pickable row showing the text (the date wheels come before the time wheels). */
    private fun pick(host: ComposeHost, text: String, n: Int = 0) {
        // Throws IndexOutOfBoundsException when fewer than n + 1 rows match. For example, n = 1
        // picks the "9" of the hour wheel because the day wheel also shows a 9.
        nodes(host) { it.text == text && it.clickAction != null }[n].clickAction!!()
    }

    /** The screen wired to the view model through AddEventCallbacks, as app/ui/ComposeLambda kind 5 does. */
    private fun open(viewModel: ComposableBuilder, title: String): ComposeHost {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // lazyOf hands the already built view model to the callbacks, which take a Lazy, without
        // creating a second one.
        val lazy = lazyOf(viewModel)
        activity.setContent {
            // Collecting addEventState recomposes the screen on every change, so taps that go
            // through the callbacks show up on screen.
            val state by viewModel.addEventState.collectAsState()
            EventScreenKt.AddEventScreen(
                null, state, false, false, state.type, title, { activity.finish() }, { saved += it },
                AddEventCallbacks(lazy, 0), AddEventCallbacks(lazy, 1), AddEventCallbacks(lazy, 2),
                AddEventCallbacks(lazy, 3), AddEventCallbacks(lazy, 4), null, 0, 0,
            )
        }
        return ComposeHost.of(activity)!!
    }

    @Test
    fun aBirthdayFromADayTapIsTitledDatedRemindedAndSaved() = runBlocking {
        val viewModel = ComposableBuilder(db.eventDao2(), PrimaryAlarmSchedulerImp(context), AppContainer())
        // AddEventActivity without day_note: the type and input_date extras of a day tap.
        viewModel.applyAndSaveNote(AdType.BIRTHDAY)
        // Only the day and the time change after this, so the expected result keeps the year and
        // the month of 2026-12.
        viewModel.setDateTime(millis(LocalDateTime.of(2026, 12, 24, 7, 0)))
        val host = open(viewModel, "Birthday")

        host.type("Enter event title", "Mother")
        // The date field shows the stored date-time in ISO form, and tapping it opens the picker
        // dialog.
        host.click("2026-12-24T07:00")
        // Day 25, then nine thirty in the evening on the time wheels.
        pick(host, "25")
        pick(host, "9", 1)
        pick(host, "30", 1)
        // PM turns the picked 9 into 21, which gives 21:30 on the 25th.
        pick(host, "PM")
        host.dismiss()
        // Clicking every switch turns on both the on-the-day reminder and the one-day-before
        // reminder asserted below.
        nodes(host) { it.onCheckedChange != null }.forEach { it.clickAction!!() }
        host.click("Save")

        val state = viewModel.addEventState.value
        assertEquals(listOf("Mother", LocalDateTime.of(2026, 12, 25, 21, 30), true, true),
            listOf(state.title, state.inputDateTime, state.isCheckedOnThisDay, state.isCheckedOneDayBefore))
        // The save callback is called once, and it receives an empty string.
        assertEquals(listOf(""), saved)
        // The dialog closed: its wheels are gone.
        assertFalse(host.texts().contains("PM"))
        // Birthdays repeat by themselves: the screen offers no repeat choice.
        assertFalse(host.texts().contains("None"))
    }

    @Test
    fun aNoteOffersTheRepeatChoice() = runBlocking {
        val viewModel = ComposableBuilder(db.eventDao2(), PrimaryAlarmSchedulerImp(context), AppContainer())
        viewModel.applyAndSaveNote(AdType.NOTE)
        val host = open(viewModel, "Note")

        // "None" is the repeat field's current value. Picking Yearly reaches the view model
        // through the callbacks.
        host.click("None")
        host.click("Yearly")

        assertEquals(ActionHolder.YEARLY, viewModel.addEventState.value.repeatType)
    }
}
