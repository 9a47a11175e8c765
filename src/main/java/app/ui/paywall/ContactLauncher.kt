package app.ui.paywall

import android.content.Context
import android.content.Intent

/**
 * Opens the messenger in which a pro code is bought. Without the app installed nothing opens.
 */
class ContactLauncher(private val context: Context) {

    fun openTelegram() = open("org.telegram.messenger")

    fun openMessenger() = open("com.facebook.orca")

    private fun open(packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
