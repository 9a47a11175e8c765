/*
 * Shared fixture for the receiver tests. It provides an application that returns a settable
 * component object, and a base class that builds a database, a settings store and one alarm
 * scheduler per test. The base class installs a component that fills each receiver's fields from
 * those instances. The component is set in the constructor, before any broadcast is sent, so every
 * receiver the manifest creates gets the same instances the test uses. Teardown closes the
 * database and cancels the store's scope.
 */
package com.obdenix.core.common.receiver

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import app.alarm2.UserSettings
import app.badge.StreakRepository
import app.container.AppContainer
import app.receiver.AlarmReceiverInjector
import app.receiver.BootReceiverInjector
import app.receiver.NotificationReceiverInjector
import app.reminders.NotificationHelper
import app.reminders.ReminderNotifier
import com.obdenix.badee.BootReceiver as BadeeBootReceiver
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import com.obdenix.core.database.AppDatabase
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application as far as the reminders' and the vow's receivers reach it: its component injects them. */
class VowReminderApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Set by the InjectedReceivers constructor; reading it before then throws, as with any unset
     * lateinit.
     */
    lateinit var component: Any
    override fun generatedComponent(): Any = component
}

/**
 * A fresh database, settings store and alarm scheduler, with the four receivers of the manifest
 * injected from them as the app's component does; a boot reaches both boot receivers.
 */
abstract class InjectedReceivers {
    protected val app = RuntimeEnvironment.getApplication() as VowReminderApp
    /**
     * One database instance, shared by the tests and every injected receiver and closed in close.
     */
    protected val db = t2.c_2.o(app, AppDatabase::class.java, "myan_calendar_db").b() as AppDatabase
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Backed by datastore/user_preferences.pb and tied to scope, so cancelling scope in close ends
     * its work.
     */
    protected val store: s5.g_2<UserSettings> =
        s5.h_2.a(b8.q_2(0.toByte(), 17), emptyList(), scope, { File(app.filesDir, "datastore/user_preferences.pb") }, 2)
    /**
     * One scheduler shared by the tests and the receivers, so alarms the receivers set show up in
     * the same shadow.
     */
    protected val scheduler = PrimaryAlarmSchedulerImp(app)
    protected val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    init {
        // A single object implements all four injector interfaces, and each override assigns one
        // receiver type's fields from the fixture's instances.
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
                // A new AppContainer over the same store, so it sees the values a test wrote
                // through its own AppContainer.
                receiver.badeeDataStore = AppContainer(store)
                receiver.badeeDailyUsageRepository = StreakRepository(db.settingsDao())
                receiver.alarmScheduler = scheduler
                receiver.badeeNotifier = NotificationHelper(app)
            }

            override fun injectBadeeBootReceiver(receiver: BadeeBootReceiver) {
                receiver.badeeDataStore = AppContainer(store)
                receiver.alarmScheduler = scheduler
            }
        }
        // Granted so posting notifications is allowed on API levels that require
        // POST_NOTIFICATIONS.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    /**
     * Polls every 20 ms for up to 10 seconds, then asserts the condition once more so a timeout
     * fails the test.
     */
    protected fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }

    /**
     * Epoch milliseconds in the system default zone, the unit of triggerAtMs.
     */
    protected fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
