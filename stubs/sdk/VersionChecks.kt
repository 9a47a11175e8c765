// Stands in for Play services' PlatformVersion under the name CompatHelper calls: whether the
// platform can say if the app is an instant app (API 26 on).
package sdk

import android.os.Build

object VersionChecks {
    @JvmStatic
    fun hasInstantAppApi(): Boolean = Build.VERSION.SDK_INT >= 26
}
