package richtext

import app.alarm2.EventTimestamp
import app.alarm2.UserSettings
import app.model.TrackedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Suspend body shared by two callers. Mode 0 restarts the owner's pending job in the given
 * scope; any other mode stores [timestamp] for an event name in the settings message.
 */
class CoroutineTask(
    private val target: Any?,
    private val timestamp: Long,
    private val mode: Int
) {
    /**
     * Both branches cast without checks, so a receiver or target of the wrong type for the mode
     * throws ClassCastException.
     */
    suspend fun run(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = receiver as CoroutineScope
                val owner = target as LayoutOwner
                // Cancelling first keeps at most one pending job per owner; calling again restarts
                // the delay.
                owner.pendingJob?.cancel()
                owner.pendingJob = scope.launch {
                    delay(timestamp)
                }
                return Unit
            }
            else -> {
                val settings = receiver as UserSettings
                val entry = EventTimestamp.newBuilder()
                entry.setName((target as TrackedEvent).name)
                entry.setTimestamp(timestamp)
                // The caller must use the returned message. The new entry is appended, so repeated
                // calls for one name add duplicate entries.
                val builder = settings.toBuilder()
                builder.addEventTimestamps(entry.build())
                return builder.build()
            }
        }
    }
}
