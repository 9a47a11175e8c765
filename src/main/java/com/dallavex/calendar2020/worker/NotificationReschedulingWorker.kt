/*
 * Reschedules reminders for every note returned by EventDao2.getNotes(), one scheduleNoteReminders
 * call per note, and asks WorkManager to retry when anything throws.
 */
package com.dallavex.calendar2020.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calendar2.EventDao2
import timber.log.Timber
import app.reminders.ReminderScheduler
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class NotificationReschedulingWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val memorableDayDAO: EventDao2,
    private val addEventNotificationManager: ReminderScheduler,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // Fetch memorable days from Room database
            val memorableDays = memorableDayDAO.getNotes()

            // Timber.tag applies only to the next log call, so it must come right before Timber.e.
            Timber.tag("worker")
            Timber.e("Noti notes: $memorableDays")

            // Schedule notification for each memorable day
            memorableDays.forEach { day ->
                addEventNotificationManager.scheduleNoteReminders(day)
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // A throw partway through leaves the earlier notes already scheduled, and the retry
            // runs the whole loop again from the first note.
            Result.retry()
        }
    }
}
