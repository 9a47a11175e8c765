// Stands in for AppLovin MAX's MaxAdViewAdListener: a banner's listener, which adds expand and
// collapse to MaxAdListener.
package com.applovin.mediation

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}
