/*
 * Performs one drawer menu action for MainActivity, picked by kind: 0 opens SettingsActivity, 1
 * shares a store link as plain text, 2 opens the store listing, and any other kind shows a toast
 * and starts an update check.
 */
package app.calendar.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import com.dallavex.calendar2020.ui.MainActivity
import com.dallavex.calendar2020.ui.settings.SettingsActivity

/**
 * Drawer menu actions of [MainActivity], chosen by [kind]
 */
class MainMenuAction(@JvmField val activity: MainActivity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                Intent(activity, SettingsActivity::class.java).also {
                    activity.startActivity(it)
                }
            }

            1 -> {
                Intent().also { intent ->
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.dallavex.calendar2020"
                    )
                    intent.type = "text/plain"
                    // createChooser makes the system show a target picker each time instead of
                    // using a default app.
                    activity.startActivity(Intent.createChooser(intent, "Contribute good app"))
                }
            }

            2 -> {
                try {
                    // If no app handles the market scheme, startActivity throws
                    // ActivityNotFoundException and the web page is opened instead.
                    activity.startActivity(MainActivity.storeIntent("market://details"))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        MainActivity.storeIntent("https://play.google.com/store/apps/details")
                    )
                }
            }

            else -> {
                Toast.makeText(activity, "Checking for update", Toast.LENGTH_SHORT).show()
                val task = activity.appUpdateManager.appUpdateInfo
                val handler = UpdateResultHandler(activity, 1)
                // Only a success listener is added; the handler, UpdateResultHandler kind 1, casts
                // the result to ed.a_2.
                task.addOnSuccessListener(handler)
            }
        }
    }
}
