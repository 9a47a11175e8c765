/*
 * Callback picked by kind: kind 0 logs a work result cast to l8.m0_2, kind 1 answers a manual
 * update check, and any other kind reacts to an update result silently, starting ed.d_2.b only
 * when info.a is 3.
 */
package app.calendar.main

import android.app.PendingIntent
import android.widget.Toast
import com.dallavex.calendar2020.ui.MainActivity
import timber.log.Timber

/**
 * Handles the observed work result (kind 0) and the in-app update checks (other kinds)
 */
class UpdateResultHandler(@JvmField val activity: MainActivity, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // value may be null; the safe calls then log null and skip the output lookup.
                val info = value as l8.m0_2?
                val logger = Timber.Forest
                val tag = activity.logTag
                logger.tag(tag)
                logger.d("observerWork: ${info?.b}")

                if (info?.b?.a() == true) {
                    logger.tag(tag)
                    val output = info.d.a["KEY_OUTPUT"]
                    // A missing KEY_OUTPUT or a non-Int value logs 0.
                    val result = if (output is Int) output else 0
                    logger.d("observerWork: ADD RESULT = $result")
                }
            }

            1 -> {
                val info = value as ed.a_2
                val logger = Timber.Forest
                logger.tag("update")
                logger.d("Update Available")
                // ed.d_2.b is started only when info.a is 2 and info.b is not null; every other
                // case falls through to the up-to-date toast.
                if (info.a == 2) {
                    ed.l.a().a()
                    val intent: PendingIntent? = info.b
                    if (intent != null) {
                        // Fails while the update manager is not initialized
                        activity.appUpdateManager
                        ed.d_2.b(info, activity.updateLauncher, ed.l.a().a())
                        // Returning here skips the up-to-date toast.
                        return
                    }
                }
                logger.tag("update")
                logger.d("No update available")
                Toast.makeText(activity, "Your App is up to date", Toast.LENGTH_SHORT).show()
            }

            else -> {
                val info = value as ed.a_2
                // Any other value does nothing and shows no toast.
                if (info.a == 3) {
                    // Fails while the update manager is not initialized
                    activity.appUpdateManager
                    ed.d_2.b(info, activity.updateLauncher, ed.l.a().a())
                }
            }
        }
    }
}
