package app.ads

import app.features.AppFeature

/**
 * Whether the slot of [feature] shows: ads show when the caller asks for them and the pro state
 * (hideAds) does not hide them.
 */
fun ShowAdsCheck(showAds: Boolean, hideAds: Boolean, feature: AppFeature): Boolean = when (feature) {
    AppFeature.ADS -> showAds && !hideAds
}
