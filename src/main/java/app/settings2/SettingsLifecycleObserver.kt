package app.settings2

import androidx.lifecycle.x0_2

import app.settings.FlowCollectorWrapper as MappedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SettingsLifecycleObserver(
    private val caseIndex: Int,
    private val owner: SettingsFragment,
) : suspend (CoroutineScope) -> Unit {

    /** The form SettingsFragment launches: (fragment, completion, case). */
    constructor(owner: SettingsFragment, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    // Case 0 logs every mapped preference value; any other case runs case 0 bound to the fragment's lifecycle.
    suspend fun run() {
        // The else branch builds a fresh observer with case 0, so the lifecycle-bound block never
        // re-enters itself and recurses.
        when (caseIndex) {
            0 -> MappedFlow(owner.viewModel.dataStore.data, 8).collect {
                SettingsCollector.logNightTheme(it as Boolean?)
            }
            else -> x0_2.i(owner.lifecycle) { SettingsLifecycleObserver(0, owner).run() }
        }
    }

}
