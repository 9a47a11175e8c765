package app.addevent.ui

import android.app.Application
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import event.ActionHolder
import event.AdType
import java.time.ZoneId
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddEventViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val db = t2.c_2.o(context, AppDatabase::class.java, "myan_calendar_db").b() as AppDatabase

    @After
    fun close() = db.close()

    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun theOpeningExtrasAndTheScreenCallbacksFillTheEntry() = runBlocking {
        val viewModel = ComposableBuilder(db.eventDao2(), PrimaryAlarmSchedulerImp(context))
        val lazy = lazyOf(viewModel)
        // AddEventActivity without day_note: the type and input_date extras of a day tap.
        viewModel.applyAndSaveNote(AdType.BIRTHDAY)
        viewModel.setDateTime(millis(LocalDateTime.of(2026, 12, 24, 7, 0)))

        AddEventCallbacks(lazy, 1).invoke("Mother")
        AddEventCallbacks(lazy, 2).invoke(ActionHolder.YEARLY)
        AddEventCallbacks(lazy, 3).invoke(true)
        AddEventCallbacks(lazy, 4).invoke(true)
        // The picker's null (dismissed) keeps the date; a pick replaces date and time.
        AddEventCallbacks(lazy, 0).invoke(null)
        val state = viewModel.addEventState.value
        assertEquals(LocalDateTime.of(2026, 12, 24, 7, 0), state.inputDateTime)
        assertEquals(listOf("Mother", AdType.BIRTHDAY, ActionHolder.YEARLY, true, true),
            listOf(state.title, state.type, state.repeatType, state.isCheckedOneDayBefore, state.isCheckedOnThisDay))

        val picked = LocalDateTime.of(2026, 12, 25, 9, 30)
        AddEventCallbacks(lazy, 0).invoke(millis(picked))
        assertEquals(picked, viewModel.addEventState.value.inputDateTime)
    }
}
