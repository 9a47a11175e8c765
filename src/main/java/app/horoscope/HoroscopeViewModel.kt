/*
 * Holds the horoscope state, premium flag and selected zodiac for the horoscope screens, and
 * manages one interstitial ad at a time. loadInterstitialAd must run before showAd, because showAd
 * reads the lateinit ad without checking it. The listener reloads the ad after it is hidden or
 * fails to display, so a later showAd can find a ready ad. onCleared destroys the ad.
 */
package app.horoscope

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.CombinedFlowHolder
import app.state.StateHolder
import app.util.Mapper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obdenix.model.Zodiac
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HoroscopeViewModel(
    val zodiacHoroscopeProvider: ZodiacHoroscopeProvider,
    stateHolder: StateHolder,
    preferences: CombinedFlowHolder,
) : ViewModel() {

    /**
     * This is assigned only in loadInterstitialAd; showAd reads it without checking, so it needs a
     * load first.
     */
    lateinit var interstitialAd: MaxInterstitialAd

    var cooldown = 0.0

    /**
     * This is the StateHolder's own flow, not a copy, so updates made through the holder show up
     * here.
     */
    val horoscopeFlow: MutableStateFlow<*> = stateHolder.state

    val isPremium: Flow<Boolean> = preferences.premiumFlow()

    val TAG: String = HoroscopeViewModel::class.java.simpleName

    val adListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
        }

        override fun onAdDisplayed(ad: MaxAd) {
        }

        override fun onAdHidden(ad: MaxAd) {
            // Prepare the next interstitial once the current one is closed
            interstitialAd.loadAd()
        }

        override fun onAdClicked(ad: MaxAd) {
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        }

        // A failed display triggers a reload, just as closing the ad does, so a fresh ad is
        // requested in either case.
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            interstitialAd.loadAd()
        }
    }

    val mapper = Mapper()

    val zodiacState: MutableStateFlow<Zodiac> = MutableStateFlow(Zodiac())

    fun loadInterstitialAd(context: Context) {
        // The old ad is destroyed before it is replaced, because repeated screen entries call this
        // again.
        if (::interstitialAd.isInitialized) interstitialAd.destroy()
        // The ad is built with the application context, so the Activity context passed in is not
        // kept by it.
        interstitialAd = MaxInterstitialAd("YOUR_AD_UNIT_ID", context.applicationContext)
        interstitialAd.setListener(adListener)
        interstitialAd.loadAd()
    }

    fun showAd(activity: Activity) {
        // Returns at once. If the ad is not ready, nothing is shown and no reload is started here.
        viewModelScope.launch {
            if (interstitialAd.isReady) {
                interstitialAd.showAd(activity)
            }
        }
    }

    override fun onCleared() {
        // The check is needed because the view model can be cleared without any ad ever having
        // been loaded.
        if (::interstitialAd.isInitialized) interstitialAd.destroy()
        super.onCleared()
    }
}
