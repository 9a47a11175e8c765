package e2

import ads.InterstitialAdManager

/**
 * The delayed retry that Dispatcher2 posts after an interstitial failed to load (kind 18): it
 * loads the manager's ad again.
 */
class a_2(@JvmField val a: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (a as InterstitialAdManager).interstitialAd.loadAd()
    }
}
