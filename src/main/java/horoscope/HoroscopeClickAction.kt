package horoscope

import android.app.Activity
import app.core2.p2_2
import app.horoscope.HoroscopeViewModel

/**
 * The horoscope detail's back button as the lowered top bar builds it (app/app/ui/ComposeLambda
 * kind 4), as HoroscopeDetailScreen's onBackClick: a user who is not premium and has a horoscope
 * loaded gets the interstitial, then onClick goes back whether or not an ad showed.
 */
class HoroscopeClickAction(
    private val onClick: () -> Unit,
    private val viewModel: HoroscopeViewModel,
    private val activity: Activity?,
    private val horoscope: p2_2<*>,
    private val isPremium: p2_2<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!(isPremium.value as Boolean) && horoscope.value != null && activity != null) {
            viewModel.showAd(activity)
        }
        onClick()
    }
}
