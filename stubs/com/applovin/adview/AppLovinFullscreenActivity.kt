// Stands in for AppLovin's full-screen ad activity and the static bodies of its posted runnables;
// no ad is shown here, so they do nothing.
package com.applovin.adview

import android.app.Activity
import com.applovin.impl.n2_2

open class AppLovinFullscreenActivity : Activity() {
    companion object {
        @JvmStatic
        fun c(activity: AppLovinFullscreenActivity?, delayMillis: Long?) {
        }

        @JvmStatic
        fun a(activity: AppLovinFullscreenActivity?, presenter: n2_2?) {
        }
    }
}
