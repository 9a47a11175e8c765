package app.home

import android.app.Activity

/**
 * The home screen's action over its view model and activity (HomeScreenContent kind 2 builds kind
 * 14): the home's interstitial, shown when it is ready.
 */
class HomeActions(@JvmField val kind: Int, @JvmField val viewModel: HomeViewModel, @JvmField val activity: Activity) : () -> Unit {
    override fun invoke() {
        viewModel.showInterstitialAd(activity)
    }
}
