// Stand-in for androidx.profileinstaller's ProfileInstallReceiver: the broadcast receiver whose
// result code the install callback sets. There are no ART profiles to install here.
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ProfileInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {}
}
