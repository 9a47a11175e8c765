/*
 * Handles a received alarm broadcast by showing a notification, saving it to the notification list
 * and possibly scheduling the next day's alarm. invoke reads the id, title and message from the
 * intent and posts a notification that opens the launcher activity with the streak deep link. It
 * then stores the same text as an unread NotificationItem. Finally it reads the badge state and
 * schedules the same alarm one day later while the badge period runs and the streak is active.
 */
package app.notify

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.calendar2.NotificationItem
import app.container.badgeFlow
import timber.log.Timber
import app.util.buildNotification
import app.util.getLauncherActivityName
import app.util.toIsoString
import com.obdenix.core.common.receiver.BadeeNotificationReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import java.time.LocalDate
import java.time.LocalDateTime

class BadeeAlarmReceiveAction(
    private val intent: Intent, private val context: Context,
    private val receiver: BadeeNotificationReceiver
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The id defaults to 0 when the extra is missing; it serves as the PendingIntent request
        // code, the notification id and the id for the next alarm, so each repeat replaces the
        // previous notification.
        val id = intent.getIntExtra("database_index_id", 0)
        val title = intent.getStringExtra("noti_title")
        val message = intent.getStringExtra("noti_message")

        Timber.apply {
            tag("AlarmManager")
            d("broadcast received; id: $id")
        }

        val hasPermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        // Returning here skips storing the item and rescheduling as well, so without the
        // permission the daily chain stops.
        if (!hasPermission) {
            Timber.apply {
                tag("AlarmManager")
                d("Notification permission not granted")
            }
            return
        }

        val STREAK_DEEP_LINK_URI = "myapp://app.example/BadeeDailyUsageScreen"

        title?.let { messageTitle ->
            message?.let { messageBody ->
                val notifier = receiver.badeeNotifier
                val notifierContext = notifier.context
                if (ContextCompat.checkSelfPermission(
                        notifierContext, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val activityName = getLauncherActivityName(notifierContext)
                    val componentName = ComponentName(notifierContext, activityName)
                    val launchIntent = Intent()
                    launchIntent.component = componentName
                    // CLEAR_TASK with NEW_TASK clears any existing task, so the launcher activity
                    // starts fresh with the deep link as its data.
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    launchIntent.data = Uri.parse(STREAK_DEEP_LINK_URI)
                    val pendingIntent = PendingIntent.getActivity(
                        notifierContext, id, launchIntent, PendingIntent.FLAG_IMMUTABLE
                    )
                    val notification: Notification =
                        buildNotification(notifierContext, "BADEE_NOTIFICATION") {
                            setContentTitle(messageTitle)
                            setContentText(messageBody)
                            setContentIntent(pendingIntent)
                        }
                    NotificationManagerCompat.from(notifierContext).notify(id, notification)
                } else {
                    Timber.d("Notification permission not granted")
                }
            }
        }

        // An alarm missing either text posts nothing, stores nothing and schedules no follow-up.
        if (title == null || message == null) return

        receiver.notificationItemDAO.insertNotification(
            NotificationItem(
                title = title,
                time = LocalDateTime.now(),
                description = message,
                link = STREAK_DEEP_LINK_URI,
                type = null,
                isRead = false
            )
        )

        // firstOrNull takes a single snapshot of the flow; a missing state, start date or type
        // ends the chain here.
        val badgeState = receiver.badeeDataStore.badgeFlow.firstOrNull() ?: return
        val startDate = badgeState.startDate ?: return
        val badgeType = badgeState.type ?: return
        // For example, with start day D and a type of 7 days the target is D+7, so the last
        // reschedule happens on D+6.
        val targetDate = startDate.plusDays(badgeType.days.toLong())

        // Only while the badge period is still running
        if (LocalDate.now().isBefore(targetDate)) {
            val streakData = receiver.badeeDailyUsageRepository.getStreakData(
                startDate.toIsoString(),
                targetDate.toIsoString()
            )
            // Rescheduling with the same id, title and message repeats this whole path tomorrow.
            if (streakData.isActive) {
                receiver.alarmScheduler.scheduleBadeeAlarm(
                    LocalDateTime.now().plusDays(1),
                    id, title, message
                )
            }
        }
    }
}
