/*
 * When run, loads the interstitial ad if method is 0, and the rewarded ad for any other value.
 */
package app.theme

class AdLoadRunnable(private val backgroundViewModel: BackgroundViewModel, private val method: Int) :
    Runnable {
    override fun run() {
        when (method) {
            0 -> backgroundViewModel.interstitialAd.loadAd()
            else -> backgroundViewModel.rewardedAd.loadAd()
        }
    }

}
