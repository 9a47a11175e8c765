/*
 * Delivers the vow reminder's alarm and a boot broadcast to the receivers the manifest declares,
 * with their dependencies injected by the InjectedReceivers fixture. The first test records usage
 * on the two previous days and fires the alarm. It expects a notification with the deep link, a
 * stored notification row, and the alarm set again more than twenty hours later. The second stores
 * a reminder time of 20:00 and expects a boot to arm the next 20:00, whether today or tomorrow.
 */
package com.obdenix.core.common.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.room.util.performSuspending
import app.container.AppContainer
import app.database.queries.ConnectionAction
import app.model.BadgeType
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VowReminderApp::class)
class BadeeNotificationReceiverTest : InjectedReceivers() {

    @Test
    fun theVowReminderPostsItsLinkKeepsARowAndComesAgainTomorrowWhileTheStreakHolds() = runBlocking {
        val today = LocalDate.now()
        // Stores the reminder, starting two days back at 20:00, in the same store the injected
        // receivers read.
        AppContainer(store).scheduleAlarm(BadgeType.Week, today.minusDays(2), LocalTime.of(20, 0))
        // Usage rows for each of the two previous days, so the streak holds when the alarm fires.
        for (day in listOf(today.minusDays(2), today.minusDays(1))) {
            performSuspending(db, false, true, ConnectionAction(day.toString(), 2))
        }
        scheduler.scheduleBadeeAlarm(LocalDateTime.now().plusMinutes(1), 71430, "Vow", "Keep it today")
        // The saved intent is what the alarm would deliver, and single() confirms only one alarm
        // is set.
        val fired = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent

        // Delivered as the alarm delivers it, to the receiver the manifest declares.
        app.sendBroadcast(fired)
        // Idling the main looper runs onReceive. The rest of the receiver's work may finish after
        // that, which is why waitFor is used below.
        shadowOf(Looper.getMainLooper()).idle()

        // The same alarm, a day on.
        waitFor { alarms.scheduledAlarms.single().triggerAtMs > millis(LocalDateTime.now().plusHours(20)) }
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Keep it today", shadowOf(posted).contentText)
        val link = shadowOf(posted.contentIntent).savedIntent.data.toString()
        assertEquals("myapp://app.example/BadeeDailyUsageScreen", link)
        // Reads the table directly, in a read transaction, to see what the receiver stored.
        val rows = performSuspending(db, true, false) { connection: Any? ->
            (connection as androidx.sqlite.SQLiteConnection).prepare("SELECT title, link FROM notification").use { stmt ->
                buildList { while (stmt.step()) add(stmt.getText(0) to stmt.getText(1)) }
            }
        }
        assertEquals(listOf("Vow" to link), rows)
    }

    @Test
    fun afterABootTheStoredVowsReminderIsArmedAgainForItsNextTime() = runBlocking {
        val today = LocalDate.now()
        AppContainer(store).scheduleAlarm(BadgeType.Week, today.minusDays(1), LocalTime.of(20, 0))

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        // The next 20:00 is today if it is still ahead, otherwise tomorrow; at 21:15, for example,
        // it is tomorrow's 20:00.
        var next = today.atTime(20, 0)
        if (!next.isAfter(LocalDateTime.now())) next = next.plusDays(1)
        // The alarm may be set after the broadcast call returns, so the test polls for it.
        waitFor { alarms.scheduledAlarms.size == 1 }
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(millis(next), alarm.triggerAtMs)
        assertEquals(BadeeNotificationReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

}
