package com.dallavex.calendar2020.ui.add_event

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeHost
import app.addevent.ui.ComposableBuilder
import app.container.AppContainer
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

// AddEventActivity as a day tap starts it (type and input_date extras), its content the activity's
// own ScreenContentLambda over ComposableBuilder on a fresh database, put in the activity's store.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddEventActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val db = t2.c_2.o(context, AppDatabase::class.java, "myan_calendar_db").apply {
        a(AppDatabase.firstMigration, AppDatabase.secondMigration, AppDatabase.thirdMigration, AppDatabase.fourthMigration, AppDatabase.fifthMigration)
    }.b() as AppDatabase

    @After
    fun close() = db.close()

    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun rows(): List<String> = androidx.room.util.performBlocking(db, true, false) { c ->
        val stmt = c.prepare("SELECT title, type FROM memorable_day")
        try {
            buildList { while (stmt.step()) add(stmt.getText(0) + " " + stmt.getText(1)) }
        } finally {
            stmt.close()
        }
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aNoteTypedAndSavedLandsInMemorableDayAndArmsItsAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val day = LocalDateTime.now().plusDays(10).withHour(9).withMinute(0).withSecond(0).withNano(0)
        val intent = Intent(context, AddEventActivity::class.java).putExtra("type", "NOTE").putExtra("input_date", millis(day))
        val controller = Robolectric.buildActivity(AddEventActivity::class.java, intent)
        val activity = controller.get()
        val viewModel = ComposableBuilder(db.eventDao2(), PrimaryAlarmSchedulerImp(context), AppContainer())
        activity.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ComposableBuilder::class.java.canonicalName, viewModel)
        controller.setup()
        val host = ComposeHost.of(activity)!!
        assertTrue(host.texts().contains(day.toString()))

        // A title, the reminder on the day itself, Save: the activity closes and the save runs on.
        host.type("Enter event title", "Dentist")
        host.findNode { it.kind == "Checkbox" }!!.clickAction!!()
        host.click("Save")
        assertTrue(activity.isFinishing)
        settle { rows().isNotEmpty() && alarms.scheduledAlarms.isNotEmpty() }

        assertEquals(listOf("Dentist NOTE"), rows())
        assertEquals(listOf(millis(day)), alarms.scheduledAlarms.map { it.triggerAtMs })
    }
}
