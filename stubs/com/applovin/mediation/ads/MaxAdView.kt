// Stands in for AppLovin MAX's MaxAdView, the banner view. It stays an empty FrameLayout: each
// loadAd reports no fill to the listener, so nothing is ever drawn in it.
package com.applovin.mediation.ads

import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener

class MaxAdView(val adUnitId: String, context: Context) : FrameLayout(context) {
    private var listener: MaxAdViewAdListener? = null

    // The SDK builds a view without a context on the application it was started with.
    constructor(adUnitId: String, format: MaxAdFormat) : this(adUnitId, currentApplication())

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun loadAd() = reportNoFill(adUnitId) { listener }

    private companion object {
        fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
