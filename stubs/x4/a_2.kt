// Stands in for AndroidX core's ContextCompat under its shrunk name x4.a_2.
package x4

import android.content.Context
import java.io.File

object a_2 {
    @JvmStatic
    fun getNoBackupFilesDir(context: Context): File = context.noBackupFilesDir

    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = context.getSystemService(serviceClass)

    @JvmStatic
    fun startForegroundService(context: Context, intent: android.content.Intent) {
        context.startForegroundService(intent)
    }
}
