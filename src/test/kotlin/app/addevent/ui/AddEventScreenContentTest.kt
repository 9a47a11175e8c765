package app.addevent.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddEventScreenContentTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db = t2.c_2.o(context, AppDatabase::class.java, "myan_calendar_db").b() as AppDatabase

    @After
    fun close() = db.close()

    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun checkboxes(host: ComposeHost): List<UiNode> {
        val found = ArrayList<UiNode>()
        host.findNode { if (it.onCheckedChange != null) found += it; false }
        return found
    }

    /** The screen wired to the view model through AddEventCallbacks, as app/ui/ComposeLambda kind 5 does. */
    private fun open(viewModel: ComposableBuilder): Triple<ComposeHost, androidx.compose.runtime.MutableState<Boolean>, androidx.compose.runtime.MutableState<Boolean>> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val lazy = lazyOf(viewModel)
        val showDatePicker = mutableStateOf(false)
        val showDropDown = mutableStateOf(false)
        activity.setContent {
            val state by viewModel.addEventState.collectAsState()
            AddEventScreenContent(
                PaddingValues(), false, false, state.type, state, wg.o_2(),
                AddEventCallbacks(lazy, 1), showDatePicker, AddEventCallbacks(lazy, 4),
                AddEventCallbacks(lazy, 3), showDropDown, AddEventCallbacks(lazy, 2),
            )
        }
        return Triple(ComposeHost.of(activity)!!, showDatePicker, showDropDown)
    }

    @Test
    fun aBirthdayOpenedFromADayTapIsTitledAndGetsBothReminders() = runBlocking {
        val viewModel = ComposableBuilder(db.eventDao2(), PrimaryAlarmSchedulerImp(context))
        // AddEventActivity without day_note: the type and input_date extras of a day tap.
        viewModel.applyAndSaveNote(AdType.BIRTHDAY)
        viewModel.setDateTime(millis(LocalDateTime.of(2026, 12, 24, 7, 0)))
        val (host, showDatePicker, _) = open(viewModel)

        host.type("Enter event title", "Mother")
        host.click("2026-12-24T07:00")
        checkboxes(host).forEach { it.clickAction!!() }
        // The picker's dismissal (null) keeps the date; a pick replaces date and time.
        AddEventCallbacks(lazyOf(viewModel), 0).invoke(null)
        AddEventCallbacks(lazyOf(viewModel), 0).invoke(millis(LocalDateTime.of(2026, 12, 25, 9, 30)))

        assertTrue(showDatePicker.value)
        val state = viewModel.addEventState.value
        assertEquals(listOf("Mother", true, true, LocalDateTime.of(2026, 12, 25, 9, 30)),
            listOf(state.title, state.isCheckedOnThisDay, state.isCheckedOneDayBefore, state.inputDateTime))
        // Birthdays repeat by themselves: the screen offers no repeat choice.
        assertFalse(host.texts().contains("None"))
    }

    @Test
    fun aNoteOffersTheRepeatChoice() = runBlocking {
        val viewModel = ComposableBuilder(db.eventDao2(), PrimaryAlarmSchedulerImp(context))
        viewModel.applyAndSaveNote(AdType.NOTE)
        val (host, _, showDropDown) = open(viewModel)

        host.click("None")
        assertTrue(showDropDown.value)
        host.click("Yearly")

        assertEquals(ActionHolder.YEARLY, viewModel.addEventState.value.repeatType)
    }
}
