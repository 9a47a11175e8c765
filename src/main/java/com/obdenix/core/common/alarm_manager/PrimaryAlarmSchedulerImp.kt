package com.obdenix.core.common.alarm_manager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.calendar2.MemorableDay
import app.model.ActionHolder
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import timber.log.Timber

/**
 * Sets the exact alarms behind memorable-day reminders (PrimaryNotificationReceiver) and the
 * Badee streak reminder (BadeeNotificationReceiver). Each alarm carries the extras the receivers
 * read: database_index_id, noti_title, noti_message and, for reminders, noti_type.
 */
class PrimaryAlarmSchedulerImp @Inject constructor(private val context: Context) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * One reminder of the day with this id. Alarms of one id on different dates stand side by
     * side (on the day and the day before); a second alarm for the same id and date replaces the
     * first.
     */
    fun scheduleAlarm(time: LocalDateTime, id: Int, title: String, message: String, type: String?) {
        val intent = Intent().setClassName(context, PRIMARY_RECEIVER)
            .putExtra("database_index_id", id)
            .putExtra("noti_title", title)
            .putExtra("noti_message", message)
            .putExtra("noti_type", type)
        setExact(time, pendingIntent(intent, requestCode(time, id)))
        Timber.tag("AlarmManager")
        Timber.d("alarm set; id: $id at $time")
    }

    /**
     * Every alert of the day. An alert already past moves on by the repeat type until it lies
     * ahead (so boot and the rescheduling worker arm the next one); without a repeat it is left
     * out, since AlarmManager would fire it at once.
     */
    fun schedule(event: MemorableDay) {
        val id = event.id ?: return
        val now = LocalDateTime.now()
        for (alert in event.alertDateTimeList.orEmpty()) {
            var time = alert
            while (!time.isAfter(now)) {
                time = when (event.repeatType) {
                    ActionHolder.NONE -> break
                    ActionHolder.DAILY -> time.plusDays(1L)
                    ActionHolder.WEEKLY -> time.plusWeeks(1L)
                    ActionHolder.MONTHLY -> time.plusMonths(1L)
                    ActionHolder.YEARLY -> time.plusYears(1L)
                }
            }
            if (time.isAfter(now)) scheduleAlarm(time, id, event.title, event.note, event.type.name)
        }
    }

    /** The Badee reminder; it is keyed by id alone, so cancelAlarmById(id) removes it. */
    fun scheduleBadeeAlarm(time: LocalDateTime, id: Int, title: String, message: String) {
        setExact(time, pendingIntent(badeeIntent(id, title, message), id))
    }

    fun cancelAlarmById(id: Int) {
        alarmManager.cancel(pendingIntent(badeeIntent(id, null, null), id))
    }

    /** The reminder that scheduleAlarm set for this id at this time. */
    fun cancelAlarm(time: LocalDateTime, id: Int) {
        alarmManager.cancel(pendingIntent(Intent().setClassName(context, PRIMARY_RECEIVER), requestCode(time, id)))
    }

    private fun badeeIntent(id: Int, title: String?, message: String?) =
        Intent().setClassName(context, BADEE_RECEIVER)
            .putExtra("database_index_id", id)
            .putExtra("noti_title", title)
            .putExtra("noti_message", message)

    private fun requestCode(time: LocalDateTime, id: Int) = "$id/${time.toLocalDate()}".hashCode()

    private fun pendingIntent(intent: Intent, requestCode: Int) =
        PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    // Without the exact-alarm permission (S and above) an exact alarm throws, so the inexact one
    // is set instead, as CompatUtils.scheduleMidnightAlarm does.
    private fun setExact(time: LocalDateTime, operation: PendingIntent) {
        val millis = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, operation)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, operation)
        }
    }

    private companion object {
        // By name, as the manifest declares them.
        const val PRIMARY_RECEIVER = "com.obdenix.core.common.receiver.PrimaryNotificationReceiver"
        const val BADEE_RECEIVER = "com.obdenix.core.common.receiver.BadeeNotificationReceiver"
    }
}
