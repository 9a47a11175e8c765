// Stands in for AppLovin's AppLovinSdkUtils: dp to pixels by the screen density, rounded as the
// SDK does.
package com.applovin.sdk

import android.content.Context
import kotlin.math.roundToInt

object AppLovinSdkUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
