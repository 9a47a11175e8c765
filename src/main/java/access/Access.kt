package access

import app.premium.isFeatureVisible
import subscription.Plan

/** The shrunk build's name of the premium gate: the one rule in app.premium. */
fun hasAccess(isPremium: Boolean, isAdsReady: Boolean, plan: Plan): Boolean = isFeatureVisible(isPremium, isAdsReady, plan)
