package app.home

/** The holder of this package's view-model keys that app.di.AppComponent reads to keep them (a Hilt key module's keep field). */
object HomeKeys {
    @JvmField
    val keepField = 0
}
