package ads

import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.flow.Flow

/**
 * A view model that keeps one interstitial ad and reloads it: Dispatcher2 (kind 11) is the ad's
 * listener and logs under [tag]; [retryDelay] counts the load failures in a row. The ad check
 * (coroutine/dispatch/SuspendBody kind 9) reads its two pro sources: the container's purchase
 * state ([purchaseStatus]) and the settings' subscription ([subscriptionStatus]).
 */
interface InterstitialAdManager {
    val tag: String
    var retryDelay: Double
    val interstitialAd: MaxInterstitialAd
    val purchaseStatus: Flow<Boolean?>
    val subscriptionStatus: Flow<Boolean?>
}
