// Play's in-app update values under their shrunk names (see
// com/google/android/play/core/appupdate/AppUpdateManager.kt).
package ed

import android.app.PendingIntent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

class a_2(@JvmField val a: Int, @JvmField val b: PendingIntent?)

/** AppUpdateOptions.newBuilder(IMMEDIATE): a() the builder, its a() the options. */
class l private constructor() {
    fun a(): Int = 1

    companion object {
        @JvmStatic
        fun a(): l = l()
    }
}

object d_2 {
    /** startUpdateFlowForResult: the update's intent goes to the launcher. */
    @JvmStatic
    fun b(info: a_2, launcher: ActivityResultLauncher<IntentSenderRequest>, @Suppress("UNUSED_PARAMETER") options: Int): Boolean {
        val intent = info.b ?: return false
        launcher.launch(IntentSenderRequest(intent.intentSender))
        return true
    }
}
