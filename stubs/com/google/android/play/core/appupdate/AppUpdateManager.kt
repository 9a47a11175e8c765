// Stands in for Play's in-app update library (not served from Maven Central): the update manager
// asks the store whether an update is available. There is no store here, so its answer is always
// "no update available" (availability 1); ed.a_2 is the answer (a the availability, 2 available,
// 3 in progress; b the intent that starts the update), ed.l the update options' builder, ed.d_2.b
// starts the update flow through the activity's launcher.
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.gms.tasks.Task

class AppUpdateManager internal constructor() {
    val appUpdateInfo: Task<ed.a_2> get() = Task.succeeded(ed.a_2(1, null))
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(@Suppress("UNUSED_PARAMETER") context: Context): AppUpdateManager = AppUpdateManager()
}
