// Stands in for WorkManager's ForegroundInfo under its shrunk name: a the notification id, b the
// foreground service type, c the notification.
package l8

import android.app.Notification

class r_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Notification)
