package app.features

/** A feature that the pro state can switch off; ShowAdsCheck asks about ADS. */
enum class AppFeature {
    ADS,
}
