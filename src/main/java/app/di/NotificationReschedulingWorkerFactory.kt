/*
 * Supplies WorkManager with NotificationReschedulingWorker instances built from one EventDao2 and
 * the cached ReminderScheduler (id 6), both fixed when BaseApplication creates the factory.
 */
package app.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.calendar2.EventDao2
import app.reminders.ReminderScheduler
import com.dallavex.calendar2020.worker.NotificationReschedulingWorker

class NotificationReschedulingWorkerFactory(
    val eventStore: EventDao2,
    val addEventNotificationManager: ReminderScheduler
) : WorkerFactory() {

    /**
     * Every call yields a new worker, whatever workerClassName names.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker {
        return NotificationReschedulingWorker(
            appContext,
            workerParameters,
            eventStore,
            addEventNotificationManager
        )
    }
}
