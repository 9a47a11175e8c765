// Stands in for AppLovin MAX's MaxRewardedAd: one instance per ad unit, as getInstance gives in
// the SDK. Nothing is shown and no reward is granted: each loadAd reports no fill.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxRewardedAdListener

class MaxRewardedAd private constructor(val adUnitId: String) {
    private var listener: MaxRewardedAdListener? = null

    val isReady: Boolean
        get() = false

    fun setListener(listener: MaxRewardedAdListener?) {
        this.listener = listener
    }

    fun loadAd() = reportNoFill(adUnitId) { listener }

    fun showAd(activity: Activity) {}

    companion object {
        private val instances = HashMap<String, MaxRewardedAd>()

        @JvmStatic
        fun getInstance(adUnitId: String): MaxRewardedAd =
            synchronized(instances) { instances.getOrPut(adUnitId) { MaxRewardedAd(adUnitId) } }
    }
}
