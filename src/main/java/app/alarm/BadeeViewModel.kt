package app.alarm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badge.PreferencesRepository
import app.badge.StreakRepository
import com.applovin.mediation.ads.MaxInterstitialAd
import app.container.AppContainer
import drawing.TaggedDelegate
import kotlinx.coroutines.CoroutineScope
import com.dallavex.calendar2020.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BadeeViewModel(
    val repository: PreferencesRepository,
    appContainer: AppContainer,
    dispatcher: p1.b0_2,
    val badeeDailyUsageRepository: StreakRepository
) : ViewModel() {
    val tag: String = BadeeViewModel::class.java.simpleName
    /** The app's one pro state. */
    val dataState = appContainer.proState
    var interstitialAd: MaxInterstitialAd? = null
    var adRevenue = 0.0
    val prefs = dispatcher.observeSource()
    val listener = TaggedDelegate(this, 2)
    val uiState = MutableStateFlow(TallyCounterUiState(0, 108, true, false))

    /** The usage repository under the name StateUpdateCoroutine reads it by. */
    val streakRepository: StreakRepository get() = badeeDailyUsageRepository

    init {
        // Runs after every property above has been set, because init follows them in declaration
        // order. Moving it above uiState would let the coroutine see it unset.
        viewModelScope.launch {
            // The stored counter first; from then on every state (the one read included) is
            // written back to the settings.
            launchStep(0).join()
            uiState.collect { UsageSyncCoroutine(this@BadeeViewModel).run() }
        }
    }

    /** The haptic switch, as the tally screen shows it. */
    val isVibrationOn: Flow<Boolean> = uiState.map { it.isHapticFeedbackOn }

    /** Reads the stored counter again. */
    fun loadCounter() {
        launchStep(0)
    }

    /** Only the haptic flag changes. */
    fun setVibration(enabled: Boolean) {
        uiState.update { TallyCounterUiState.copy(it, 0, 0, enabled, 3) }
    }

    /** With the sound on, every count but the round's start is heard. */
    fun onCountChanged(count: Int, playSound: (Int) -> Unit) {
        if (uiState.value.isSoundOn && count > 0) playSound(R.raw.tally_sound)
    }

    @Suppress("UNCHECKED_CAST")
    private fun launchStep(index: Int) =
        viewModelScope.launch(block = StateUpdateCoroutine(this, null, index) as suspend CoroutineScope.() -> Unit)

    /** One tap: counts up to the maximum, and the tap after it starts the round again at 0. */
    fun onUpClick() {
        val state = uiState.value
        if (state.currentNum < state.maxNum) {
            uiState.update { TallyCounterUiState.copy(it, it.currentNum + 1, 0, false, 6) }
        } else {
            uiState.update { TallyCounterUiState.copy(it, 0, 0, false, 6) }
        }
        // Today counts as a day of use.
        launchStep(2)
    }

    /** The count never goes below 0. */
    fun onDownClick() {
        if (uiState.value.currentNum > 0) {
            uiState.update { TallyCounterUiState.copy(it, it.currentNum - 1, 0, false, 6) }
        }
    }

    fun onMaxNumIncrease() {
        uiState.update { TallyCounterUiState.copy(it, 0, it.maxNum + 1, false, 5) }
    }

    /** The maximum never drops below 4. */
    fun onMaxNumDecrease() {
        if (uiState.value.maxNum > 4) {
            uiState.update { TallyCounterUiState.copy(it, 0, it.maxNum - 1, false, 5) }
        }
    }

    fun onResetCounter() {
        uiState.update { TallyCounterUiState.copy(it, 0, 0, false, 6) }
    }
}
