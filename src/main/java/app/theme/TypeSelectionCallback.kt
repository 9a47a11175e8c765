package app.theme

import android.app.Activity
import androidx.compose.runtime.State
import vc.FeatureAccess
import wi.Feature

/**
 * What follows a colour-role choice on the background editor: mode 1 shows the interstitial when
 * ads are shown to this user (neither of the two pro sources that the screen holds), mode 0 nothing.
 */
class TypeSelectionCallback(
    val viewModel: BackgroundViewModel,
    val activity: Activity,
    val pendingState: State<Boolean>,
    val errorState: State<Boolean>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        if (mode == 1 && FeatureAccess.shouldShow(pendingState.value, errorState.value, Feature.ADS)) {
            activity.runOnUiThread { viewModel.showInterstitialAd(activity) }
        }
    }
}
