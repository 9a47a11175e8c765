package app.calendar.main

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dallavex.calendar2020.ui.MainActivity

/**
 * Logs the FCM registration token and the notification permission result
 */
class NotificationPermissionListener(@JvmField val activity: MainActivity) : OnCompleteListener<String>,
    ActivityResultCallback<Boolean> {

    override fun onComplete(task: Task<String>) {
        val tag = activity.logTag
        // The token is read only after success, since task.result throws for a failed task.
        if (!task.isSuccessful) {
            val logger = no.d_2.a
            logger.j(tag)
            logger.h("Fetching FCM registration token failed, ${task.exception}")
            return
        }
        // Get new FCM registration token
        val token = task.result
        val logger = no.d_2.a
        logger.j(tag)
        // The full token is written to the log under the activity tag.
        logger.a(token)
    }

    override fun onActivityResult(value: Boolean) {
        val tag = activity.logTag

        // Both outcomes only log; nothing else depends on the result.
        if (value) {
            val logger = no.d_2.a
            logger.j(tag)
            logger.a("Noti PERMISSION_GRANTED")
            return
        }
        val logger = no.d_2.a
        logger.j(tag)
        logger.a("Noti PERMISSION_DENIED")
    }
}
