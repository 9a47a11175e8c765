// Stands in for androidx.core's NotificationManagerCompat: posts through the platform
// NotificationManager of the context (notificationManager).
package androidx.core.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

class NotificationManagerCompat private constructor(private val manager: NotificationManager) {
    /**
     * Public in this stub, unlike androidx.core, whose constructor is private, so callers there
     * must use from(context).
     */
    constructor(context: Context) : this(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    val notificationManager: NotificationManager get() = manager

    fun notify(id: Int, notification: Notification) = manager.notify(null, id, notification)

    fun areNotificationsEnabled(): Boolean = manager.areNotificationsEnabled()

    companion object {
        @JvmStatic
        fun from(context: Context) =
            NotificationManagerCompat(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }
}
