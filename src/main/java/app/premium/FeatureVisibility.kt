package app.premium

import app.premium.model.PremiumFeature

/**
 * The premium gate. isPremium is the user's pro state (AppContainer.proState, which only a
 * confirmed purchase or code turns on); ads show only to a user who is not pro, and only once
 * they are ready. A pro feature is open when either pro source holds (the second flag is then the
 * other source).
 */
fun isFeatureVisible(isPremium: Boolean, isAdsReady: Boolean, feature: PremiumFeature): Boolean =
    when (feature) {
        PremiumFeature.ADS -> !isPremium && isAdsReady
        PremiumFeature.PRO -> isPremium || isAdsReady
    }
