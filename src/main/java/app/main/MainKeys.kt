package app.main

/** The holder of this package's view-model keys that app.di.AppComponent reads to keep them (a Hilt key module's keep field). */
object MainKeys {
    @JvmField
    val keepField = 0
}
