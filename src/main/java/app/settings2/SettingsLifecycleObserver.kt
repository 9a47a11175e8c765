package app.settings2

import androidx.lifecycle.x0_2

import app.core.collectEach
import app.flow.MappedFlow

class SettingsLifecycleObserver(
    private val caseIndex: Int,
    private val owner: SettingsFragment,
) {

    // Case 0 logs every mapped preference value; any other case runs case 0 bound to the fragment's lifecycle.
    suspend fun run() {
        // The else branch builds a fresh observer with case 0, so the lifecycle-bound block never
        // re-enters itself and recurses.
        when (caseIndex) {
            0 -> collectEach(
                MappedFlow(owner.preferenceRepository.dataStore.data, 8),
                SettingsCollector.logNightTheme
            )
            else -> x0_2.i(owner.lifecycle) { SettingsLifecycleObserver(0, owner).run() }
        }
    }

}
