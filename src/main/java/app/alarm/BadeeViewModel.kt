package app.alarm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badge.PreferencesRepository
import app.badge.StreakRepository
import com.applovin.mediation.ads.MaxInterstitialAd
import app.container.AppContainer
import drawing.TaggedDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BadeeViewModel(
    val repository: PreferencesRepository,
    appContainer: AppContainer,
    dispatcher: p1.b0_2,
    val badeeDailyUsageRepository: StreakRepository
) : ViewModel() {
    val tag: String = BadeeViewModel::class.java.simpleName
    /**
     * This is an unchecked cast: construction throws if the container's stateFlow is not a
     * MutableStateFlow.
     */
    val dataState = appContainer.stateFlow as MutableStateFlow<*>
    var interstitialAd: MaxInterstitialAd? = null
    var adRevenue = 0.0
    val prefs = dispatcher.F()
    val listener = TaggedDelegate(viewModel = this, taggedClass = 2)
    val uiState = MutableStateFlow(TallyCounterUiState(0, 108, true, false))

    init {
        // Runs after every property above has been set, because init follows them in declaration
        // order. Moving it above uiState would let the coroutine see it unset.
        viewModelScope.launch { StateUpdateCoroutine(this@BadeeViewModel).run() }
    }
}
