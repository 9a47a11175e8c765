package app.task

import app.horoscope.HoroscopeViewModel
import com.dallavex.calendar2020.ui.add_event.AddEventActivity

/**
 * The retry that ProxyHolder's onAdLoadFailed posts after its back-off: kind 10 loads the horoscope
 * view model's interstitial ad again, any other kind the add-event screen's.
 */
class DelayedTask(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            10 -> (target as HoroscopeViewModel).interstitialAd.loadAd()
            else -> (target as AddEventActivity).interstitialAd.loadAd()
        }
    }
}
