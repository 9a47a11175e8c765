package app.settings

import androidx.lifecycle.ViewModel
import app.badge.PreferencesRepository
import app.calendar2.EventDao2
import app.container.AppContainer
import app.core2.Dispatcher2
import com.obdenix.core.common.alarm_manager.PrimaryAlarmSchedulerImp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings screen's view model (BindingFactory case 14; SettingsContent's ComposableRenderer
 * is its other name): the pro state that the list reads, and the in-app update's result.
 */
class SettingsViewModel(
    val alarmHelper: PrimaryAlarmSchedulerImp,
    service: Dispatcher2,
    eventDao: EventDao2,
    wrapper: AppContainer,
    val repository: PreferencesRepository,
) : ViewModel() {
    /** Whether the user is pro: the app container's one purchase state. */
    val accountState: StateFlow<Boolean> = wrapper.proState

    /** True once an update is found; the screen reads false until then. */
    val updateResult = MutableStateFlow(false)
}
