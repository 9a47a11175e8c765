package wi

/** The shrunk build's name of the premium gate's feature. */
typealias Feature = app.premium.model.PremiumFeature
