package app.badge

import app.alarm2.UserSettings
import kotlin.coroutines.Continuation

// Setzt je nach label eines der String-Felder im Builder auf value
class ProtoUpdateLambda(
    private val value: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val label: Int
) : suspend (UserSettings) -> UserSettings {
    /**
     * Any label outside 0 to 7, including negatives, falls through to setId, so an unknown label
     * overwrites the userName field.
     */
    override suspend fun invoke(input: UserSettings): UserSettings {
        // Changes a builder copy and returns a new UserSettings; input stays as it was.
        return input.toBuilder()
            .also {
                when (label) {
                    0 -> it.setLabel(value)
                    1 -> it.setRingtone(value)
                    2 -> it.setIcon(value)
                    3 -> it.setColor(value)
                    4 -> it.setCategory(value)
                    5 -> it.setOwner(value)
                    6 -> it.setNote(value)
                    7 -> it.setSound(value)
                    else -> it.setId(value)
                }
            }
            .build()
    }

}
