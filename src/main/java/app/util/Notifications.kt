package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.dallavex.calendar2020.R

/**
 * A notification on this channel; the channel is made first (making it again changes nothing).
 * The block sets title, text and link on the builder.
 */
fun buildNotification(context: Context, channelId: String, block: Notification.Builder.() -> Unit): Notification {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    manager.createNotificationChannel(
        NotificationChannel(channelId, context.getString(R.string.primary_notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
    )
    return Notification.Builder(context, channelId)
        .setSmallIcon(R.drawable.baseline_edit_calendar_24)
        .setAutoCancel(true)
        .apply(block)
        .build()
}

/** The class of the activity that the launcher starts, which handles the app's deep links. */
fun getLauncherActivityName(context: Context): String =
    context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!.className
