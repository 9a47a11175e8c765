/*
 * Injects the DAO and scheduler, then runs the rescheduling body on an IO coroutine. The database
 * read stays off the main thread, and goAsync holds the broadcast until the body finishes.
 */
package com.obdenix.core.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.background.BackgroundSuspendLambda
import app.calendar2.EventDao2
import app.receiver.BootReceiverInjector
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Alarms do not survive a reboot: after BOOT_COMPLETED (the manifest's only action for it) every stored day with an alert is
 * scheduled again (BackgroundSuspendLambda kind 10).
 */
@AndroidEntryPoint
class BootReceiver : BroadcastReceiver() {
    @Inject lateinit var memorableDayDAO: EventDao2
    @Inject lateinit var addEventNotificationManager: PrimaryAlarmSchedulerImp

    /**
     * Fields are injected before the body is built, because the body is given this receiver and
     * reads its DAO and scheduler.
     */
    override fun onReceive(context: Context, intent: Intent) {
        ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as BootReceiverInjector)
            .injectBootReceiver(this)
        val result = goAsync()
        // The lambda object is cast to the coroutine-block type so launch can call it directly.
        @Suppress("UNCHECKED_CAST")
        val body = BackgroundSuspendLambda(10, this, null) as suspend CoroutineScope.() -> Unit
        CoroutineScope(Dispatchers.IO).launch {
            try {
                body()
            } finally {
                // Releasing the result in finally means a thrown exception still ends the
                // broadcast, instead of leaving it pending until the system's time limit.
                result.finish()
            }
        }
    }
}
