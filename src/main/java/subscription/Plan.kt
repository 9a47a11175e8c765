package subscription

/** The shrunk build's name of the premium gate's feature. */
typealias Plan = app.premium.model.PremiumFeature
