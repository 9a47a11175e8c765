// Stands in for AppLovin MAX's MaxInterstitialAd. Nothing is shown: each loadAd reports no fill
// to the listener, so the ad never becomes ready and showAd has nothing to show.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAdListener

class MaxInterstitialAd(val adUnitId: String) {
    private var listener: MaxAdListener? = null

    constructor(adUnitId: String, context: Context) : this(adUnitId)

    // The SDK's isReady() is a Java getter: Kotlin callers read it as a property or call it.
    val isReady: Boolean
        @JvmName("readyFlag") get() = isReady()

    fun isReady(): Boolean = false

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun loadAd() = reportNoFill(adUnitId) { listener }

    // Never ready, so there is no ad to display and no callback follows.
    fun showAd(activity: Activity) {}

    /** Releases the ad: its listener hears nothing more. */
    fun destroy() {
        listener = null
    }
}
