/*
 * Applies one boolean, chosen by switchIndex, to a settings object and returns the result. Index 0
 * writes thaiHolidayKey into the given MutablePreferences in place and returns Unit. Every other
 * index copies a UserSettings through its builder with one field changed and returns the new copy,
 * leaving the input untouched.
 */
package app.badge

import androidx.datastore.preferences.core.MutablePreferences
import app.alarm2.UserSettings
import kotlin.coroutines.Continuation

class PreferenceUpdater(
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val switchIndex: Int,
) : suspend (UserSettings) -> UserSettings {

    // The form DataStore<UserSettings>.updateData takes; index 0 edits preferences instead.
    override suspend fun invoke(input: UserSettings): UserSettings = invoke(input as Any?) as UserSettings

    @Suppress("implicit_cast_to_any")
    operator fun invoke(input: Any?) = when (switchIndex) {
        0 -> {
            (input as MutablePreferences)[SettingKeys.thaiHolidayKey] = enabled
            Unit
        }

        1 -> (input as UserSettings).toBuilder().run {
            setEnabled(enabled)
            build()
        }

        2 -> (input as UserSettings).toBuilder().run {
            setFlag(enabled)
            build()
        }

        3 -> (input as UserSettings).toBuilder().run {
            setVibrate(enabled)
            build()
        }

        4 -> (input as UserSettings).toBuilder().run {
            setSilent(enabled)
            build()
        }

        5 -> (input as UserSettings).toBuilder().run {
            setRepeat(enabled)
            build()
        }

        else -> (input as UserSettings).toBuilder().run {
            // Any index outside 0 to 5, negatives included, ends here and sets the snoozed flag.
            setSnoozed(enabled)
            build()
        }
    }
}
