package ads

import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * A view model that keeps one interstitial ad and reloads it: Dispatcher2 (kind 11) is the ad's
 * listener and logs under [tag]; [retryDelay] counts the load failures in a row.
 */
interface InterstitialAdManager {
    val tag: String
    var retryDelay: Double
    val interstitialAd: MaxInterstitialAd
}
