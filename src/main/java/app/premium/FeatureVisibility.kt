package app.premium

import app.premium.model.PremiumFeature

/**
 * The premium gate over the user's two pro sources: isPremium (the container's pro state, which
 * only a confirmed purchase turns on) and hasPro (the other source, the settings' subscription).
 * Ads show only to a user with neither; a pro feature is open when either holds.
 */
fun isFeatureVisible(isPremium: Boolean, hasPro: Boolean, feature: PremiumFeature): Boolean =
    when (feature) {
        PremiumFeature.ADS -> !isPremium && !hasPro
        PremiumFeature.PRO -> isPremium || hasPro
    }
