/*
 * A suspendable block whose kind picks its work: kind 0 collects the repository's settings flow
 * with a CollectLambda bound to the view model, and any other kind removes reminder 500000 and
 * cancels the alarm with that id.
 */
package app.settings

import flows.Flows
import kotlinx.coroutines.CoroutineScope
import lambdas.CollectLambda
import reminders.ReminderRepository

class AlarmCoroutine(
    val viewModel: SettingsViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> Flows.collectEach(viewModel.repository.settingsFlow, CollectLambda(4, viewModel, null))
            else -> {
                (viewModel.reminders as ReminderRepository).remove(500000)
                viewModel.alarmHelper.cancelAlarmById(500000)
            }
        }
    }
}
