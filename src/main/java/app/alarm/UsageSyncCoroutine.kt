/*
 * Syncs state in one of two modes, chosen by the constructor used, and each constructor fills only
 * the fields its mode needs. The view-model mode uses run to write the tally state into
 * preferences. The flow mode uses collectAll to forward one flow's values into a shared channel
 * and to close done once every sibling collector has ended. Calling the method of the other mode
 * throws NullPointerException at a !! check.
 */
package app.alarm

import app.badge.PreferenceUpdater
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.yield
import app.calendar.lambda.CalendarSetting

class UsageSyncCoroutine private constructor(
    private val viewModel: BadeeViewModel? = null,
    private val flow: Flow<*>? = null,
    private val counter: AtomicInteger? = null,
    private val done: SendChannel<*>? = null,
    private val consumer: SendChannel<*>? = null,
    private val index: Int = 0,
) {
    constructor(viewModel: BadeeViewModel) : this(viewModel, null, null, null, null, 0)
    constructor(flow: Flow<*>, counter: AtomicInteger, done: SendChannel<*>, consumer: SendChannel<*>, index: Int) :
        this(null, flow, counter, done, consumer, index)

    suspend fun run() {
        val vm = viewModel!!
        val repo = vm.repository
        // Each of the four writes reads uiState.value again, so an update that lands between two
        // writes can save fields from different states.
        repo.userPreferences.updateData(CalendarSetting(vm.uiState.value.currentNum, null, 2, false))
        repo.updateIntSetting(vm.uiState.value.maxNum)
        repo.userPreferences.updateData(PreferenceUpdater(vm.uiState.value.isHapticFeedbackOn, null, 6))
        repo.userPreferences.updateData(PreferenceUpdater(vm.uiState.value.isSoundOn, null, 5))
    }

    suspend fun collectAll() {
        try {
            // Each value goes to consumer tagged with this flow's index, then the coroutine yields
            // so the sibling flows get their turn.
            flow!!.collect { value ->
                (consumer!! as SendChannel<Any?>).send(IndexedValue(index, value))
                yield()
            }
        } finally {
            // The last flow to finish closes the target
            val remaining = counter!!.decrementAndGet()
            // The finally block runs even on failure or cancellation. With counter starting at 3,
            // the third collector to finish brings it to 0 and closes done.
            if (remaining == 0) done!!.close(null)
        }
    }
}
