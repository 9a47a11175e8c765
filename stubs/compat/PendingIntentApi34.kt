// Stands in for androidx.core's API 34 PendingIntent helper under the name CompatHelper calls:
// send() sends the intent.
package compat

import android.app.PendingIntent

object PendingIntentApi34 {
    @JvmStatic
    fun send(pendingIntent: PendingIntent) = pendingIntent.send()
}
