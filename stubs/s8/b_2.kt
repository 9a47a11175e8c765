// Stands in for WorkManager's SystemForegroundDispatcher under its shrunk name s8.b_2: j its log
// tag, b the intent that starts the foreground service for a work spec with its notification.
package s8

import android.content.Context
import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService

object b_2 {
    @JvmField
    val j = "SystemFgDispatcher"

    @JvmStatic
    fun b(context: Context, id: t8.k_2, info: l8.r_2): Intent =
        Intent(context, SystemForegroundService::class.java).setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.a)
            .putExtra("KEY_GENERATION", id.b)
            .putExtra("KEY_NOTIFICATION_ID", info.a)
            .putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b)
            .putExtra("KEY_NOTIFICATION", info.c)
}
