package vc

import app.premium.isFeatureVisible
import wi.Feature

/** The shrunk build's name of the premium gate: the one rule in app.premium. */
object FeatureAccess {
    @JvmStatic
    fun shouldShow(premium: Boolean, adsEnabled: Boolean, feature: Feature): Boolean =
        isFeatureVisible(premium, adsEnabled, feature)
}
