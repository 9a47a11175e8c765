package app.main

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reminders.ReminderScheduler
import app.badge.PreferencesRepository
import app.container.AppContainer
import app.core2.Dispatcher2
import app.calendar2.EventDao2
import com.applovin.mediation.ads.MaxInterstitialAd
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * MainActivity's view model (BindingFactory case 0): the signed-in user's name for the drawer
 * header (stateFlow) and whether Drive is signed in (flagFlow), both read from the settings that
 * calendarService holds; the loading flag; the interstitial shown on the way to a screen unless pro.
 */
class MainViewModel(
    private val eventDao: EventDao2,
    private val reminderScheduler: ReminderScheduler,
    private val container: AppContainer,
    calendarService: Dispatcher2,
) : ViewModel() {

    val repository = calendarService.target as PreferencesRepository

    val stateFlow: StateFlow<String> = repository.userPreferences.data.map { it.userName }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val flagFlow: StateFlow<Boolean> = repository.userPreferences.data.map { it.isDriveSignedIn }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isLoading = MutableStateFlow(false)

    private var interstitialAd: MaxInterstitialAd? = null
    private var adActivity: WeakReference<Activity>? = null

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    fun showAd(activity: Activity) {
        if (container.proState.value) return
        val ad = interstitialAd?.takeIf { adActivity?.get() === activity }
            ?: MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID_MAIN", activity).also {
                interstitialAd?.destroy()
                interstitialAd = it
                adActivity = WeakReference(activity)
            }
        if (ad.isReady) ad.showAd(activity) else ad.loadAd()
    }
}
