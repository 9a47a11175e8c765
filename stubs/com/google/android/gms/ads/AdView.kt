// Stands in for Google Mobile Ads' AdView, the AdMob banner. No ad network is reachable, so it
// stays an empty view of the size it is given; the app never asks it to load.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
        private set

    // As in the SDK, the size can be given once only.
    fun setAdSize(size: AdSize) {
        check(adSize == null) { "The ad size can only be set once on AdView." }
        adSize = size
    }
}
