package app.reminders

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.dallavex.calendar2020.R
import app.model.NotificationType
import javax.inject.Inject

/** Posts the notification of a memorable-day reminder that PrimaryNotificationReceiver got. */
class ReminderNotifier @Inject constructor(val context: Context) {

    /** Posting again under the same id replaces the earlier notification of that day. */
    fun showNotification(id: Int, title: String, message: String, type: NotificationType) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that exists already changes nothing.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.primary_notification_channel), NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = context.getString(R.string.primary_notification_channel_description)
            }
        )
        val icon = if (type == NotificationType.NOTE) R.drawable.baseline_edit_calendar_24 else R.drawable.baseline_cake_24
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        const val CHANNEL_ID = "primary_notification_channel"
    }
}
