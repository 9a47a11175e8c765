package app.premium.model

/** What the premium gate decides on. */
enum class PremiumFeature {
    ADS,
    PRO,
}
