package app.selection

import androidx.datastore.preferences.core.edit
import app.badge.PreferenceUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import publicholidays.HolidayViewModel

/**
 * The holidays screen's Thai toggle (kind 4): stores whether the Thai holidays show and shows or
 * hides them at once.
 */
class FlagTask(
    private val viewModel: HolidayViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferenceRepository.dataStore.edit { PreferenceUpdater(enabled, null, 0)(it) }
        viewModel._state.update { it.copy(showThaiHolidays = enabled) }
    }
}
