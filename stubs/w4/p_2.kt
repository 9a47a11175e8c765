// Stand-in for androidx.core's NotificationCompat.Builder under its shrunk name w4.p_2, over the
// platform's Notification.Builder: e the title, f the text, s the notification whose icon is the
// small icon's resource, g the content intent, j the priority; c sets auto-cancel, d the large
// icon, e(Icon) the small icon; b trims a text to the builder's limit.
package w4

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon

class p_2(private val context: Context, private val channelId: String) {
    @JvmField var e: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField val s = Notification()
    @JvmField var g: PendingIntent? = null
    @JvmField var j = 0
    private var autoCancel = false
    private var largeIcon: Bitmap? = null
    private var smallIcon: Icon? = null

    fun c(autoCancel: Boolean) {
        this.autoCancel = autoCancel
    }

    fun d(bitmap: Bitmap?) {
        largeIcon = bitmap
    }

    fun e(icon: Icon?) {
        smallIcon = icon
    }

    @Suppress("DEPRECATION")
    fun build(): Notification {
        val builder = Notification.Builder(context, channelId)
            .setContentTitle(e)
            .setContentText(f)
            .setContentIntent(g)
            .setAutoCancel(autoCancel)
            .setLargeIcon(largeIcon)
            .setPriority(j)
        smallIcon?.let { builder.setSmallIcon(it) } ?: builder.setSmallIcon(s.icon)
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? = if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
