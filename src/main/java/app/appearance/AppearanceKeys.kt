package app.appearance

/** The holder of this package's view-model keys that app.di.AppComponent reads to keep them (a Hilt key module's keep field). */
object AppearanceKeys {
    @JvmField
    val keepField = 0
}
