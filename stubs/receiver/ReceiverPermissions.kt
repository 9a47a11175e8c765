// Stands in for androidx.core's ContextCompat receiver permission under the name CompatHelper
// calls: the app's own not-exported receiver permission, which the app must hold.
package receiver

import android.content.Context
import android.content.pm.PackageManager

object ReceiverPermissions {
    @JvmStatic
    fun obtainAndCheckReceiverPermission(context: Context): String {
        val permission = context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
        if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw RuntimeException("Permission $permission is required by your application to receive broadcasts, please add it to your manifest")
        }
        return permission
    }
}
