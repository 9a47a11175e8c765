/*
 * Follows the memorable-day reminder from alarm to notification. A saved day is scheduled and its
 * alarm fired through the shadow; the receiver should post the notification, store a row and arm
 * the day again a year on. A boot test saves three days and expects only the future alerts and the
 * yearly repeat to be armed again. Dependencies come from the InjectedReceivers fixture, and
 * waitFor covers work that finishes after the main looper is idle.
 */
package com.obdenix.core.common.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayInsertAdapter
import app.model.ActionHolder
import app.model.AdType
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reminders of memorable days as the alarm and the boot deliver them to the manifest's receivers, injected by the app's component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VowReminderApp::class)
class PrimaryNotificationReceiverTest : InjectedReceivers() {

    /**
     * Sets the id from the insert on a copy, so the scheduler's intents carry it; the stored row
     * is not read back.
     */
    private fun save(day: MemorableDay): MemorableDay {
        val id = performBlocking(db, false, true) { connection ->
            MemorableDayInsertAdapter(db.eventDao2()).insertAndReturnId(connection, day)
        }.toInt()
        return day.copy().also { it.id = id }
    }

    @Test
    fun aBirthdaysAlarmPostsItsNotificationKeepsARowAndComesAgainAYearOn() = runBlocking {
        // One minute ahead, in whole minutes, so the alert is still in the future when it is
        // scheduled.
        val at = LocalDateTime.now().plusMinutes(1).withSecond(0).withNano(0)
        val birthday = save(MemorableDay("Mother", "Birthday today", at, null, null, null, AdType.BIRTHDAY, null, listOf(at), ActionHolder.YEARLY))
        scheduler.schedule(birthday)

        // The alarm goes off and delivers its intent to the receiver the manifest declares.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()

        // An hour short of a year on, so the threshold tolerates clock movement during the test
        // and still tells the rearmed alarm apart from the original one a minute ahead.
        val aYearOn = millis(LocalDateTime.now().plusYears(1).minusHours(1))
        // Last, the yearly repeat arms the day again, with the type NOTE as the receiver passes it.
        waitFor {
            alarms.scheduledAlarms.singleOrNull()
                ?.let { it.triggerAtMs > aYearOn && shadowOf(it.operation).savedIntent.getStringExtra("noti_type") == "NOTE" } == true
        }
        val again = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        // The rearmed alarm keeps the day's id and title; of the checked extras, only the type has
        // changed.
        assertEquals(birthday.id, again.getIntExtra("database_index_id", 0))
        assertEquals("Mother", again.getStringExtra("noti_title"))
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(listOf("Mother", "Birthday today"), listOf(shadowOf(posted).contentTitle, shadowOf(posted).contentText))
        val rows = performSuspending(db, true, false) { connection: Any? ->
            (connection as androidx.sqlite.SQLiteConnection).prepare("SELECT title, description, type FROM notification").use { stmt ->
                buildList { while (stmt.step()) add(listOf(stmt.getText(0), stmt.getText(1), stmt.getText(2))) }
            }
        }
        // The stored row keeps the day's own type, BIRTHDAY, unlike the rearmed alarm's NOTE.
        assertEquals(listOf(listOf("Mother", "Birthday today", "BIRTHDAY")), rows)
    }

    @Test
    fun afterABootEveryStoredReminderStandsAgain() {
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        // One year ago plus three days, so the yearly repeat places its alert three days ahead.
        val lastYear = now.minusYears(1).plusDays(3)
        // The scheduler keys a reminder by (id, date): the form's two alerts, on the day and the day before, lie on different dates at any hour.
        val onTheDay = now.plusDays(2)
        val dayBefore = onTheDay.minusDays(1)
        // Expected: Wedding moves on a year, Dentist keeps both future alerts, and Silent, whose
        // alert list is null, adds nothing.
        save(MemorableDay("Wedding", "Ten years", lastYear, null, null, null, AdType.ANNIVERSARY, null, listOf(lastYear), ActionHolder.YEARLY))
        save(MemorableDay("Dentist", "At nine", onTheDay, null, null, null, AdType.NOTE, null, listOf(onTheDay, dayBefore), ActionHolder.NONE))
        save(MemorableDay("Silent", "No alert", onTheDay, null, null, null, AdType.NOTE, null, null, ActionHolder.DAILY))

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly three alarms are expected: two for Dentist and one for Wedding.
        waitFor { alarms.scheduledAlarms.size == 3 }
        val armed = alarms.scheduledAlarms.sortedBy { it.triggerAtMs }
            .map { shadowOf(it.operation).savedIntent.getStringExtra("noti_title") to it.triggerAtMs }
        assertEquals(
            listOf("Dentist" to millis(dayBefore), "Dentist" to millis(onTheDay), "Wedding" to millis(lastYear.plusYears(1))),
            armed
        )
    }
}
