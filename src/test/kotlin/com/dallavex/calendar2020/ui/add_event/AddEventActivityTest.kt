package com.dallavex.calendar2020.ui.add_event

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeHost
import app.model.ActionHolder
import app.model.AdType
import app.model.DayNote
import com.obdenix.core.database.AppDatabase
import java.time.LocalDateTime
import java.time.ZoneId
import com.dallavex.calendar2020.MyanmarCalendarApplication
import keystore.InMemoryKeyStoreProvider
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.BeforeClass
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
import app.testing.migratedDatabase

// AddEventActivity as a day tap starts it (type and input_date extras), its content the activity's
// own ScreenContentLambda over the ComposableBuilder that its factory builds on the app's database.
@RunWith(RobolectricTestRunner::class)
@Config(application = MyanmarCalendarApplication::class)
class AddEventActivityTest {
    companion object {
        // The activity's view-model factory comes from the application's component, which needs the keystore.
        @JvmStatic
        @BeforeClass
        fun keystore() = InMemoryKeyStoreProvider.install()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val db = migratedDatabase(context)

    private val zone = java.util.TimeZone.getDefault()

    @After
    fun close() {
        java.util.TimeZone.setDefault(zone)
        db.close()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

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

    /** The activity started with [intent], its view model from its own factory. */
    private fun open(intent: Intent): Pair<AddEventActivity, ComposeHost> {
        val activity = Robolectric.buildActivity(AddEventActivity::class.java, intent).setup().get()
        return activity to ComposeHost.of(activity)!!
    }

    @Test
    fun aBirthdayTypedAndSavedLandsInMemorableDayArmsItsAlarmWhichFiresAndComesAgainAYearOnAndReopenedIsUpdated() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // On a phone in Myanmar's zone (UTC+06:30).
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Yangon"))
        val day = LocalDateTime.now().plusDays(10).withHour(9).withMinute(0).withSecond(0).withNano(0)
        val (activity, host) = open(Intent(context, AddEventActivity::class.java).putExtra("type", "BIRTHDAY").putExtra("input_date", millis(day)))
        assertTrue(host.texts().contains(day.toString()))

        // A title, the reminder on the day itself, Save: the activity closes and the save runs on.
        host.type("Enter event title", "Mother")
        host.findNode { it.kind == "Checkbox" }!!.clickAction!!()
        host.click("Save")
        assertTrue(activity.isFinishing)
        settle { rows().isNotEmpty() && alarms.scheduledAlarms.isNotEmpty() }

        assertEquals(listOf("Mother BIRTHDAY"), rows())
        assertEquals(listOf(millis(day)), alarms.scheduledAlarms.map { it.triggerAtMs })

        // The alarm goes off: the manifest's receiver, injected by the app's component, posts the
        // reminder, keeps it in the notification table and arms the birthday a year on.
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        val aYearOn = millis(LocalDateTime.now().plusYears(1).minusHours(1))
        val notifications = shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
        val kept = { androidx.room.util.performBlocking(db, true, false) { c -> c.prepare("SELECT title FROM notification").run { buildList { while (step()) add(getText(0)) }.also { close() } } } }
        settle { notifications.allNotifications.isNotEmpty() && kept().isNotEmpty() }
        assertTrue(alarms.scheduledAlarms.single().triggerAtMs > aYearOn)
        assertEquals("Mother", shadowOf(notifications.allNotifications.single()).contentTitle)
        assertEquals(listOf("Mother"), kept())

        // Reopened as its day_note (as the notes list opens it), renamed and saved: the row is updated.
        val id = androidx.room.util.performBlocking(db, true, false) { c -> c.prepare("SELECT id FROM memorable_day").run { step(); getLong(0).toInt().also { close() } } }
        val saved = DayNote(id, "Mother", "", AdType.BIRTHDAY, ActionHolder.NONE, day, listOf(day))
        val (again, form) = open(Intent(context, AddEventActivity::class.java).putExtra("day_note", saved))
        // The form comes back filled: the title, and the reminder on the day itself checked.
        val checks = ArrayList<Boolean?>()
        form.findNode { if (it.kind == "Checkbox") checks += it.checked; false }
        assertEquals(listOf(true, false), checks)
        form.type("Mother", "Mother's birthday")
        form.click("Save")
        assertTrue(again.isFinishing)
        settle { rows() == listOf("Mother's birthday BIRTHDAY") }
        assertEquals(listOf("Mother's birthday BIRTHDAY"), rows())
        // The edited row keeps its day and time.
        assertEquals(day, kotlinx.coroutines.runBlocking { db.eventDao2().getMemorableDayById(id).first()!!.inputDate })
    }

    @Test
    fun withoutExactAlarmsTheInjectedPermissionOpensTheSystemRequestForThisApp() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        open(Intent(context, AddEventActivity::class.java).putExtra("type", "NOTE"))
        val request = shadowOf(context).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, request.action)
        assertEquals("package:" + context.packageName, request.dataString)
    }
}
