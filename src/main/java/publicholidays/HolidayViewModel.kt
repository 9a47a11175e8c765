package publicholidays

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badge.DataStoreHolder
import app.calendar.findCalendarInfo
import app.core2.Dispatcher2
import app.container.AppContainer
import app.model.PublicHoliday
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate

class HolidayViewModel(
    internal val preferenceRepository: DataStoreHolder,
    appContainer: AppContainer,
    dispatcher: Dispatcher2
) : ViewModel() {

    val tag: String = HolidayViewModel::class.java.simpleName
    @Suppress("UNCHECKED_CAST")
    private val _holidays = appContainer.holidays as MutableStateFlow<List<PublicHoliday>>
    /** The ad slot's flags: the settings' pro subscription and the container's pro state. */
    val adConfig = dispatcher.observeSource()
    val isPremium = appContainer.proState

    // Assigned by app/settings/SuspendTask kind 8 before the listener or a show reads it.
    lateinit var interstitialAd: MaxInterstitialAd
    var adLoadTime: Double = 0.0

    /** The interstitial's listener (SuspendTask kind 8): a loaded ad starts its count again. */
    val adLoadedListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            adLoadTime = 0.0
        }

        override fun onAdDisplayed(ad: MaxAd) {}

        override fun onAdHidden(ad: MaxAd) {}

        override fun onAdClicked(ad: MaxAd) {}

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
    }

    /**
     * The third argument is ignored. The loaded ad is kept for later display.
     */
    private val onInterstitialLoaded = fun (loadedAd: MaxInterstitialAd, revenue: Double, _: Long) {
        interstitialAd = loadedAd
        adLoadTime = revenue
    }

    internal val _state = MutableStateFlow(
        PublicHolidaysData(
            allHolidays = emptyList(),
            showThaiHolidays = false,
            showAppBarActions = findCalendarInfo(LocalDate.of(LocalDate.now().year, 1, 1)) != null
        ))
    val holidayStateFlow: StateFlow<PublicHolidaysData> = _state.asStateFlow()

        init {
            loadHolidays()
        }

        private fun loadHolidays() {
            // A fixed window of two calendar years. Holidays outside it are never shown.
            val yearOfHolidays = 2025
            val startDate = LocalDate.of(yearOfHolidays, 1, 1)
            val endDate = LocalDate.of(2026, 12, 31)

            viewModelScope.launch {
                // Both ends are inclusive. Each new list of the holidays flow (the Thai toggle
                // rebuilds it) replaces the shown one.
                _holidays.collect { holidays ->
                    val holidaysList = holidays.filter {
                        !it.localDate.isBefore(startDate) && !it.localDate.isAfter(endDate)
                    }
                    _state.value = _state.value.copy(allHolidays = holidaysList)
                }
            }
        }
    }
