package com.obdenix.core.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.calendar2.EventDao2
import app.calendar2.NotificationDao
import app.receiver.NotificationReceiverInjector
import app.reminders.ReminderNotifier
import app.theme.BackgroundTaskCoroutine
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the alarms of PrimaryAlarmSchedulerImp.scheduleAlarm. The work (notification, history
 * row, next alarm) is BackgroundTaskCoroutine kind 2; it reads the database, so it runs off the
 * main thread while goAsync keeps the broadcast alive.
 */
@AndroidEntryPoint
class PrimaryNotificationReceiver : BroadcastReceiver() {
    @Inject lateinit var memorableDayDAO: EventDao2
    @Inject lateinit var notificationItemDAO: NotificationDao
    @Inject lateinit var alarmScheduler: PrimaryAlarmSchedulerImp
    @Inject lateinit var primaryNotifier: ReminderNotifier

    override fun onReceive(context: Context, intent: Intent) {
        // What Hilt's generated base does for an entry-point receiver: the application's
        // component fills the fields.
        ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as NotificationReceiverInjector)
            .injectPrimaryNotificationReceiver(this)
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                BackgroundTaskCoroutine(intent, context, this@PrimaryNotificationReceiver).invoke(this)
            } finally {
                result.finish()
            }
        }
    }
}
