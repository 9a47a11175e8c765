package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm2.ReminderConfigBuilder
import app.badge.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The first launch's onboarding. The settings' is_first_time_launch is false on a fresh install
 * and true once the first launch has been made.
 */
class OnboardingViewModel(private val preferencesRepository: PreferencesRepository) : ViewModel() {

    /** Whether the first launch is stored as made. */
    fun localDataSynced(): Flow<Boolean> = preferencesRepository.userPreferences.data.map { it.isFirstTimeLaunch }

    /** Stores the first launch as made. */
    fun updatePreferences() {
        viewModelScope.launch {
            preferencesRepository.userPreferences.updateData {
                (it.toBuilder() as ReminderConfigBuilder).run { setIsFirstTimeLaunch(true); build() }
            }
        }
    }
}
