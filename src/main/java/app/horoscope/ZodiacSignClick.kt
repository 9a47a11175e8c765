package app.horoscope

import android.app.Activity

/**
 * A sign's click in the zodiac grid: the view model shows its interstitial if one has loaded,
 * then [onSignSelected] opens the sign given by [signId].
 */
class ZodiacSignClick(
    private val viewModel: HoroscopeViewModel,
    private val activity: Activity,
    private val onSignSelected: Function1<*, *>,
    private val signId: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        viewModel.showAd(activity)
        (onSignSelected as (Int) -> Any?).invoke(signId)
    }
}
