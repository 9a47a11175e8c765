package com.obdenix.core.common.receiver

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.room.util.performSuspending
import app.alarm2.UserSettings
import app.badge.StreakRepository
import app.container.AppContainer
import app.database.queries.ConnectionAction
import app.model.BadgeType
import app.receiver.AlarmReceiverInjector
import app.receiver.BootReceiverInjector
import app.reminders.NotificationHelper
import com.obdenix.badee.BootReceiver
import com.obdenix.core.common.receiver.BootReceiver as CoreBootReceiver
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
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

/** The application as far as the vow reminder's receivers (and the reminders' boot receiver) reach it: its component injects them. */
class VowReminderApp : Application(), GeneratedComponentManager<Any> {
    lateinit var component: Any
    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = VowReminderApp::class)
class BadeeNotificationReceiverTest {

    private val app = RuntimeEnvironment.getApplication() as VowReminderApp
    private val db = t2.c_2.o(app, AppDatabase::class.java, "myan_calendar_db").b() as AppDatabase
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val store: s5.g_2<UserSettings> =
        s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(app.filesDir, "datastore/user_preferences.pb") }, 2)
    private val scheduler = PrimaryAlarmSchedulerImp(app)
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    init {
        app.component = object : AlarmReceiverInjector, BootReceiverInjector {
            override fun injectBadeeNotificationReceiver(receiver: BadeeNotificationReceiver) {
                receiver.notificationItemDAO = db.notificationDao()
                receiver.badeeDataStore = AppContainer(store)
                receiver.badeeDailyUsageRepository = StreakRepository(db.settingsDao())
                receiver.alarmScheduler = scheduler
                receiver.badeeNotifier = NotificationHelper(app)
            }

            override fun injectBadeeBootReceiver(receiver: BootReceiver) {
                receiver.badeeDataStore = AppContainer(store)
                receiver.alarmScheduler = scheduler
            }

            // Boot reaches the reminders' own receiver too; with no reminders in the database it arms nothing.
            override fun injectBootReceiver(receiver: CoreBootReceiver) {
                receiver.memorableDayDAO = db.eventDao2()
                receiver.addEventNotificationManager = scheduler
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

    @Test
    fun theVowReminderPostsItsLinkKeepsARowAndComesAgainTomorrowWhileTheStreakHolds() = runBlocking {
        val today = LocalDate.now()
        AppContainer(store).scheduleAlarm(BadgeType.Week, today.minusDays(2), LocalTime.of(20, 0))
        for (day in listOf(today.minusDays(2), today.minusDays(1))) {
            performSuspending(db, false, true, ConnectionAction(day.toString(), 2))
        }
        scheduler.scheduleBadeeAlarm(LocalDateTime.now().plusMinutes(1), 71430, "Vow", "Keep it today")
        val fired = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent

        // Delivered as the alarm delivers it, to the receiver the manifest declares.
        app.sendBroadcast(fired)
        shadowOf(Looper.getMainLooper()).idle()

        // The same alarm, a day on.
        waitFor { alarms.scheduledAlarms.single().triggerAtMs > millis(LocalDateTime.now().plusHours(20)) }
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Keep it today", shadowOf(posted).contentText)
        val link = shadowOf(posted.contentIntent).savedIntent.data.toString()
        assertEquals("myapp://app.example/BadeeDailyUsageScreen", link)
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

        var next = today.atTime(20, 0)
        if (!next.isAfter(LocalDateTime.now())) next = next.plusDays(1)
        waitFor { alarms.scheduledAlarms.size == 1 }
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(millis(next), alarm.triggerAtMs)
        assertEquals(BadeeNotificationReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
