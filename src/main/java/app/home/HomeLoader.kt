/*
 * Runs one of three home-screen jobs chosen by variant. Variant 0 checks subscriptions, variant 1
 * collects updates, and any other value sends a HomeEvent.
 */
package app.home

import app.events.HomeEvent
import app.settings.SuspendTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow

class HomeLoader (
    private val variant: Int,
    private val viewModel: HomeViewModel

){
    suspend fun load() {
        when (variant) {
            0 -> {
                viewModel.appSettings.billingManager.checkSubscriptions(viewModel.appSettings.proStatusHandler)
            }

            1 -> {
                // collectLatest cancels a still-running SuspendTask when a newer item arrives.
                // Because of this, load() keeps suspending until the channel closes or the caller
                // is cancelled.
                viewModel.updateChannel.receiveAsFlow()
                    .flowOn(Dispatchers.IO)
                    .collectLatest(SuspendTask(3, viewModel, null) as suspend (Any?) -> Unit)
            }

            else -> {
                viewModel.eventChannel.send(HomeEvent)
            }
        }
    }
}
