package com.obdenix.core.common.receiver

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.alarm2.UserSettings
import app.badge.StreakRepository
import app.calendar2.MemorableDay
import app.calendar2.MemorableDayInsertAdapter
import app.container.AppContainer
import app.model.ActionHolder
import app.model.AdType
import app.receiver.AlarmReceiverInjector
import app.receiver.BootReceiverInjector
import app.receiver.NotificationReceiverInjector
import app.reminders.NotificationHelper
import app.reminders.ReminderNotifier
import com.obdenix.badee.BootReceiver as BadeeBootReceiver
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reminders of memorable days as the alarm and the boot deliver them to the manifest's receivers, injected by the app's component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VowReminderApp::class)
class PrimaryNotificationReceiverTest {

    private val app = RuntimeEnvironment.getApplication() as VowReminderApp
    private val db = t2.c_2.o(app, AppDatabase::class.java, "myan_calendar_db").b() as AppDatabase
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val store: s5.g_2<UserSettings> =
        s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(app.filesDir, "datastore/user_preferences.pb") }, 2)
    private val scheduler = PrimaryAlarmSchedulerImp(app)
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    init {
        app.component = object : NotificationReceiverInjector, BootReceiverInjector, AlarmReceiverInjector {
            override fun injectPrimaryNotificationReceiver(receiver: PrimaryNotificationReceiver) {
                receiver.memorableDayDAO = db.eventDao2()
                receiver.notificationItemDAO = db.notificationDao()
                receiver.alarmScheduler = scheduler
                receiver.primaryNotifier = ReminderNotifier(app)
            }

            override fun injectBootReceiver(receiver: BootReceiver) {
                receiver.memorableDayDAO = db.eventDao2()
                receiver.addEventNotificationManager = scheduler
            }

            override fun injectBadeeNotificationReceiver(receiver: BadeeNotificationReceiver) {
                receiver.notificationItemDAO = db.notificationDao()
                receiver.badeeDataStore = AppContainer(store)
                receiver.badeeDailyUsageRepository = StreakRepository(db.settingsDao())
                receiver.alarmScheduler = scheduler
                receiver.badeeNotifier = NotificationHelper(app)
            }

            // Boot reaches the vow's receiver too; with no vow stored it arms nothing.
            override fun injectBadeeBootReceiver(receiver: BadeeBootReceiver) {
                receiver.badeeDataStore = AppContainer(store)
                receiver.alarmScheduler = scheduler
            }
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    private fun save(day: MemorableDay): MemorableDay {
        val id = performBlocking(db, false, true) { connection ->
            MemorableDayInsertAdapter(db.eventDao2()).insertAndReturnId(connection, day)
        }.toInt()
        return day.copy().also { it.id = id }
    }

    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun aBirthdaysAlarmPostsItsNotificationKeepsARowAndComesAgainAYearOn() = runBlocking {
        val at = LocalDateTime.now().plusMinutes(1).withSecond(0).withNano(0)
        val birthday = save(MemorableDay("Mother", "Birthday today", at, null, null, null, AdType.BIRTHDAY, null, listOf(at), ActionHolder.YEARLY))
        scheduler.schedule(birthday)

        // The alarm goes off and delivers its intent to the receiver the manifest declares.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()

        val aYearOn = millis(LocalDateTime.now().plusYears(1).minusHours(1))
        // Last, the yearly repeat arms the day again, with the type NOTE as the receiver passes it.
        waitFor {
            alarms.scheduledAlarms.singleOrNull()
                ?.let { it.triggerAtMs > aYearOn && shadowOf(it.operation).savedIntent.getStringExtra("noti_type") == "NOTE" } == true
        }
        val again = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        assertEquals(birthday.id, again.getIntExtra("database_index_id", 0))
        assertEquals("Mother", again.getStringExtra("noti_title"))
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals(listOf("Mother", "Birthday today"), listOf(shadowOf(posted).contentTitle, shadowOf(posted).contentText))
        val rows = performSuspending(db, true, false) { connection: Any? ->
            (connection as androidx.sqlite.SQLiteConnection).prepare("SELECT title, description, type FROM notification").use { stmt ->
                buildList { while (stmt.step()) add(listOf(stmt.getText(0), stmt.getText(1), stmt.getText(2))) }
            }
        }
        assertEquals(listOf(listOf("Mother", "Birthday today", "BIRTHDAY")), rows)
    }

    @Test
    fun afterABootEveryStoredReminderStandsAgain() {
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        val lastYear = now.minusYears(1).plusDays(3)
        val tomorrow = now.plusDays(1)
        save(MemorableDay("Wedding", "Ten years", lastYear, null, null, null, AdType.ANNIVERSARY, null, listOf(lastYear), ActionHolder.YEARLY))
        save(MemorableDay("Dentist", "At nine", tomorrow, null, null, null, AdType.NOTE, null, listOf(tomorrow, now.plusHours(2)), ActionHolder.NONE))
        save(MemorableDay("Silent", "No alert", tomorrow, null, null, null, AdType.NOTE, null, null, ActionHolder.DAILY))

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        waitFor { alarms.scheduledAlarms.size == 3 }
        val armed = alarms.scheduledAlarms.sortedBy { it.triggerAtMs }
            .map { shadowOf(it.operation).savedIntent.getStringExtra("noti_title") to it.triggerAtMs }
        assertEquals(
            listOf("Dentist" to millis(now.plusHours(2)), "Dentist" to millis(tomorrow), "Wedding" to millis(lastYear.plusYears(1))),
            armed
        )
    }
}
