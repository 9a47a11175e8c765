/*
 * Serves MainActivity as two callbacks, the completion listener of a token task and the result
 * callback of a permission request, and in both cases only logs under the activity's log tag.
 */
package app.calendar.main

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dallavex.calendar2020.ui.MainActivity
import timber.log.Timber

/**
 * Logs the FCM registration token and the notification permission result
 */
class NotificationPermissionListener(@JvmField val activity: MainActivity) : OnCompleteListener<String>,
    ActivityResultCallback<Boolean> {

    override fun onComplete(task: Task<String>) {
        val tag = activity.logTag
        // Returning here avoids reading task.result, which throws for a failed task.
        if (!task.isSuccessful) {
            val logger = Timber.Forest
            // Timber's tag applies only to the next log call, so each branch sets it again.
            logger.tag(tag)
            logger.w("Fetching FCM registration token failed, ${task.exception}")
            return
        }
        // Get new FCM registration token
        val token = task.result
        val logger = Timber.Forest
        logger.tag(tag)
        logger.d(token)
    }

    override fun onActivityResult(value: Boolean) {
        val tag = activity.logTag

        if (value) {
            val logger = Timber.Forest
            logger.tag(tag)
            logger.d("Noti PERMISSION_GRANTED")
            return
        }
        val logger = Timber.Forest
        logger.tag(tag)
        logger.d("Noti PERMISSION_DENIED")
    }
}
