package com.obdenix.core.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.badge.StreakRepository
import app.calendar2.NotificationDao
import app.container.AppContainer
import app.notify.BadeeAlarmReceiveAction
import app.receiver.AlarmReceiverInjector
import app.reminders.NotificationHelper
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the badee vow reminder that PrimaryAlarmSchedulerImp.scheduleBadeeAlarm sets. The work
 * (notification, history row, tomorrow's alarm while the streak holds) is BadeeAlarmReceiveAction;
 * it reads the database and the settings, so it runs off the main thread while goAsync keeps the
 * broadcast alive.
 */
@AndroidEntryPoint
class BadeeNotificationReceiver : BroadcastReceiver() {
    @Inject lateinit var notificationItemDAO: NotificationDao
    @Inject lateinit var badeeDataStore: AppContainer
    @Inject lateinit var badeeDailyUsageRepository: StreakRepository
    @Inject lateinit var alarmScheduler: PrimaryAlarmSchedulerImp
    @Inject lateinit var badeeNotifier: NotificationHelper

    override fun onReceive(context: Context, intent: Intent) {
        ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AlarmReceiverInjector)
            .injectBadeeNotificationReceiver(this)
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                BadeeAlarmReceiveAction(intent, context, this@BadeeNotificationReceiver).invoke(this)
            } finally {
                result.finish()
            }
        }
    }
}
