package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badge.PreferencesRepository
import app.calendar2.EventDao2
import app.container.AppContainer
import app.core2.Dispatcher2
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The settings page's view model (BindingFactory case 14): the page's state, Loading until the
 * account part of the settings is read (FlowCollectorWrapper kind 0 over the repository's
 * UserData; nothing else builds that kind), the pro state (accountState, the container's, as
 * BackupViewModel names it) and whether the update check found a newer version (updateResult; the
 * check itself is MainActivity's).
 */
class SettingsViewModel(
    private val scheduler: PrimaryAlarmSchedulerImp,
    private val service: Dispatcher2,
    private val eventDao: EventDao2,
    private val container: AppContainer,
    private val preferences: PreferencesRepository,
) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<SettingsUiState> =
        (FlowCollectorWrapper(preferences.preferencesFlow, 0) as Flow<SettingsUiState>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Loading)

    val accountState: StateFlow<Boolean> = container.proState

    val updateResult = MutableStateFlow(false)
}

/** SettingsContent's and ComposeLambda2's name for the settings view model. */
typealias ComposableRenderer = SettingsViewModel
