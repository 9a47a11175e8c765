package app.dispatch

import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi

/** The platform calls of API 31 that CompatUtils reaches behind its SDK checks. */
@RequiresApi(Build.VERSION_CODES.S)
object ConfigHelper {
    @JvmStatic
    fun fontWeightAdjustment(configuration: Configuration): Int = configuration.fontWeightAdjustment
}
