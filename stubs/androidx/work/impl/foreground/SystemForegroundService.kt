// Stands in for WorkManager's foreground service: the WorkManager stand-in runs its work in
// process and never asks for the foreground, so the service binds nothing.
package androidx.work.impl.foreground

import android.app.Service
import android.content.Intent
import android.os.IBinder

class SystemForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
