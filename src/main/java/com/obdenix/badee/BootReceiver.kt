/*
 * On boot, fills its fields from the application component and then runs the vow re-arming task on
 * an IO coroutine. It holds the broadcast open until the task ends or throws.
 */
package com.obdenix.badee

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.container.AppContainer
import app.dispatch.SuspendTask
import app.receiver.AlarmReceiverInjector
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Alarms do not survive a reboot: after BOOT_COMPLETED the badee vow reminder is armed again from
 * the stored vow (SuspendTask kind 22).
 */
@AndroidEntryPoint
class BootReceiver : BroadcastReceiver() {
    @Inject lateinit var badeeDataStore: AppContainer
    @Inject lateinit var alarmScheduler: PrimaryAlarmSchedulerImp

    /**
     * Injection comes first because the task below is handed this receiver and uses its injected
     * fields.
     */
    override fun onReceive(context: Context, intent: Intent) {
        ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AlarmReceiverInjector)
            .injectBadeeBootReceiver(this)
        // goAsync keeps the broadcast pending after onReceive returns; finish must be called once.
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                SuspendTask(22, this@BootReceiver).invoke(this)
            } finally {
                // In finally, so even a failing task releases the broadcast.
                result.finish()
            }
        }
    }
}
