package app.reminders

import android.content.Context
import app.calendar2.MemorableDay
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import javax.inject.Inject

/** Arms the reminders of stored memorable days again (NotificationReschedulingWorker, restore). */
class ReminderScheduler @Inject constructor(
    val context: Context,
    val alarmScheduler: PrimaryAlarmSchedulerImp,
) {
    fun scheduleNoteReminders(day: MemorableDay) = alarmScheduler.schedule(day)
}
