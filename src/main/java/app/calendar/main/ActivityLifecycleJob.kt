/*
 * Runs one of three suspend bodies for MainActivity, picked by kind: kind 0 mirrors the view
 * model's stateFlow into state, kind 1 wraps a fresh kind-0 job in repeatOnLifecycle, and other
 * kinds reset settings and then clear state.
 */
package app.calendar.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dallavex.calendar2020.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.core2.i1_2
import app.badge.ProtoUpdateLambda as SettingsChange

/**
 * Coroutine work of [MainActivity], chosen by [kind]
 */
class ActivityLifecycleJob(
    @JvmField val activity: MainActivity,
    @JvmField val state: i1_2<Any?>,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // collect() returns only when the flow completes; otherwise it runs until the
            // coroutine is cancelled.
            0 -> activity.mainViewModel.stateFlow.onEach { state.value = it }.collect()

            // While the activity is started (repeatOnLifecycle refuses DESTROYED).
            1 -> activity.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ActivityLifecycleJob(activity, state, 0)
            )

            else -> {
                // These calls run in sequence, so state is cleared only after all three return,
                // and a throw skips the rest.
                activity.mainViewModel.repository.updateBooleanSetting(false)
                activity.mainViewModel.repository.userPreferences.updateData(SettingsChange("", null, 1))
                activity.mainViewModel.repository.userPreferences.updateData(SettingsChange("", null, 8))
                state.value = ""
            }
        }
    }
}
