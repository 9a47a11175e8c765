/*
 * Exercises PrimaryAlarmSchedulerImp against Robolectric's AlarmManager shadow, and
 * ReminderNotifier against the NotificationManager shadow. Days are saved through the insert
 * adapter and read back by id, so each one carries the database id that the scheduler puts into
 * the alarm intent along with the title, note and type. The tests cover these cases: rescheduling
 * replaces a day's alarms, one alert is cancelled by time and id, past alerts move on by their
 * repeat, alarms become inexact without the exact-alarm permission, and a second alarm kind is
 * keyed by id alone. A last test checks that a notification replaces the earlier one under the
 * same id.
 */
package com.obdenix.core.common.alarm_manager

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayInsertAdapter
import app.model.ActionHolder
import app.model.AdType
import app.model.NotificationType
import app.reminders.ReminderNotifier
import com.obdenix.core.database.AppDatabase
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import app.testing.migratedDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrimaryAlarmSchedulerImpTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Taken from the same application context the scheduler uses, so it sees every alarm set in
     * these tests.
     */
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val db = migratedDatabase(context)

    @After
    fun close() = db.close()

    /**
     * Epoch milliseconds in the system default zone, the unit that triggerAtMs is compared in.
     */
    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Inserts in a write transaction, then reads the row back through the DAO. The returned day
     * therefore carries its id and the fields as stored.
     */
    private fun save(day: MemorableDay): MemorableDay = runBlocking {
        val id = androidx.room.util.performBlocking(db, false, true) { connection ->
            MemorableDayInsertAdapter(db.eventDao2()).insertAndReturnId(connection, day)
        }.toInt()
        db.eventDao2().getMemorableDayById(id).first()!!
    }

    /**
     * The note is derived from the title, so the intent extras can be checked against "note of"
     * plus the title.
     */
    private fun day(title: String, type: AdType, alerts: List<LocalDateTime>?, repeat: ActionHolder, at: LocalDateTime) =
        MemorableDay(title, "note of $title", at, null, null, null, type, null, alerts, repeat)

    @Test
    fun aSavedBirthdayGetsOneExactAlarmPerAlertCarryingWhatTheReceiverReads() {
        // Ten days out at 09:30 with seconds cleared, so both alerts, on the day and the day
        // before, are future whole-minute times.
        val birthday = LocalDateTime.now().plusDays(10).withHour(9).withMinute(30).withSecond(0).withNano(0)
        val saved = save(day("Mother", AdType.BIRTHDAY, listOf(birthday, birthday.minusDays(1)), ActionHolder.YEARLY, birthday))

        // The user has allowed exact alarms (AddEventActivity sends them to the setting).
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val scheduler = PrimaryAlarmSchedulerImp(context)
        scheduler.schedule(saved)
        // Scheduling the same day again replaces its alarms.
        scheduler.schedule(saved)

        val scheduled = alarms.scheduledAlarms.sortedBy { it.triggerAtMs }
        // Two alarms rather than four, because the second schedule replaced the first pair;
        // sorted, the day before comes first.
        assertEquals(listOf(millis(birthday.minusDays(1)), millis(birthday)), scheduled.map { it.triggerAtMs })
        scheduled.forEach { alarm ->
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
            // WINDOW_EXACT shows the exact path was taken, since the permission was granted above.
            assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
            val intent: Intent = shadowOf(alarm.operation).savedIntent
            assertEquals("com.obdenix.core.common.receiver.PrimaryNotificationReceiver", intent.component!!.className)
            // The receiver looks the day up by this extra; 0 is only the default that getIntExtra
            // returns when the extra is absent.
            assertEquals(saved.id, intent.getIntExtra("database_index_id", 0))
            assertEquals(listOf("Mother", "note of Mother", "BIRTHDAY"),
                listOf(intent.getStringExtra("noti_title"), intent.getStringExtra("noti_message"), intent.getStringExtra("noti_type")))
        }

        // The day is edited to one alert: cancelling the other leaves the one kept.
        scheduler.cancelAlarm(birthday.minusDays(1), saved.id!!)
        // Cancelling by the alert time and the day's id removes only the alarm for that date.
        assertEquals(listOf(millis(birthday)), alarms.scheduledAlarms.map { it.triggerAtMs })
    }

    @Test
    fun pastAlertsMoveOnByTheirRepeatAndWithoutOneAreLeftOut() {
        val now = LocalDateTime.now()
        // One year ago plus three days, so the yearly repeat moves the alert to three days from
        // now.
        val lastYear = now.minusYears(1).plusDays(3).withSecond(0).withNano(0)
        val yesterday = now.minusDays(1).withSecond(0).withNano(0)
        val scheduler = PrimaryAlarmSchedulerImp(context)

        // Expected outcomes: Wedding moves one year on and Weekly one week on. Once has repeat
        // NONE and an alert already past, so it is dropped, and Silent has no alerts, so it gets
        // nothing.
        scheduler.schedule(save(day("Wedding", AdType.ANNIVERSARY, listOf(lastYear), ActionHolder.YEARLY, lastYear)))
        scheduler.schedule(save(day("Weekly", AdType.NOTE, listOf(yesterday), ActionHolder.WEEKLY, yesterday)))
        scheduler.schedule(save(day("Once", AdType.NOTE, listOf(yesterday), ActionHolder.NONE, yesterday)))
        scheduler.schedule(save(day("Silent", AdType.NOTE, emptyList(), ActionHolder.DAILY, yesterday)))
        // A day never saved has no id to fire under.
        scheduler.schedule(day("Unsaved", AdType.NOTE, listOf(now.plusDays(1)), ActionHolder.NONE, now))

        val titles = alarms.scheduledAlarms.sortedBy { it.triggerAtMs }
            .map { shadowOf(it.operation).savedIntent.getStringExtra("noti_title") to it.triggerAtMs }
        // Only two alarms remain. For example, yesterday plus one week lands six days from now.
        assertEquals(listOf("Wedding" to millis(lastYear.plusYears(1)), "Weekly" to millis(yesterday.plusWeeks(1))), titles)
    }

    @Test
    fun withoutTheExactAlarmPermissionTheAlarmIsInexact() {
        // With the permission refused, the scheduler still sets an alarm, but not with an exact
        // window.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        PrimaryAlarmSchedulerImp(context).scheduleAlarm(LocalDateTime.now().plusHours(1), 4, "Note", "text", "NOTE")
        // single() also checks that exactly one alarm was set.
        assertNotEquals(ShadowAlarmManager.WINDOW_EXACT, alarms.scheduledAlarms.single().windowLengthMs)
    }

    @Test
    fun aBadeeAlarmIsReplacedAndCancelledByItsIdAlone() {
        val scheduler = PrimaryAlarmSchedulerImp(context)
        val tomorrow = LocalDateTime.now().plusDays(1)
        // Both alarms use the number 71430 but target different receivers, so the later calls must
        // leave this first alarm alone.
        scheduler.scheduleAlarm(tomorrow, 71430, "Note", "text", "NOTE")
        scheduler.scheduleBadeeAlarm(tomorrow, 71430, "Streak", "first")
        // The second call replaces the first under the same id, so only the message "second"
        // remains.
        scheduler.scheduleBadeeAlarm(tomorrow.plusHours(2), 71430, "Streak", "second")
        val badee = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .filter { it.component!!.className.endsWith("BadeeNotificationReceiver") }
        assertEquals(listOf("second"), badee.map { it.getStringExtra("noti_message") })

        scheduler.cancelAlarmById(71430)
        // The memorable day's alarm under the same number stays.
        assertEquals(listOf("Note"), alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getStringExtra("noti_title") })
    }

    @Test
    fun aReminderIsPostedOnItsChannelAndReplacesTheLastOneOfItsDay() {
        // Both posts use id 7 and the same type, so the second replaces the first and a single
        // notification is left.
        val notifier = ReminderNotifier(context)
        notifier.showNotification(7, "Mother", "Birthday today", NotificationType.BIRTHDAY)
        notifier.showNotification(7, "Mother", "Birthday today, again", NotificationType.BIRTHDAY)

        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val posted = manager.allNotifications.single()
        assertEquals("Birthday today, again", shadowOf(posted).contentText)
        assertEquals("Mother", shadowOf(posted).contentTitle)
        // On Android 8 and later a notification needs an existing channel; this check shows the
        // notifier created the one it posted on.
        assertTrue(manager.notificationChannels.any { it.id == posted.channelId })
    }
}
