package app.calendar.lambda

import app.alarm2.ReminderConfigBuilder
import app.alarm2.UserSettings
import kotlin.coroutines.Continuation

/**
 * Writes one int setting of UserSettings, the counterpart of app.badge.PreferenceUpdater for ints:
 * index 2 is the tally counter's current number, any other index its maximum. The continuation and
 * the trailing flag are the shrunk lambda's constructor shape; callers pass null and false.
 */
class CalendarSetting(
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : suspend (UserSettings) -> UserSettings {

    // The builder's setter names are the shrunk ones: setPriority writes currentTallyNumber and
    // setSnoozeMinutes writes maxTallyNumber.
    override suspend fun invoke(input: UserSettings): UserSettings =
        (input.toBuilder() as ReminderConfigBuilder).run {
            when (index) {
                2 -> setPriority(value)
                else -> setSnoozeMinutes(value)
            }
            build()
        }
}
