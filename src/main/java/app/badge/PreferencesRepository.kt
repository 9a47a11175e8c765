package app.badge

import androidx.datastore.core.DataStore
import app.alarm2.DateDetailBgType
import app.alarm2.ReminderConfigBuilder
import app.alarm2.UserSettings
import app.calendar.lambda.CalendarSetting
import app.model.BackgroundMode
import app.settings.FlowCollectorWrapper
import app.settings.SuspendTask
import app.security.KeystoreCipher
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * PreferencesRepository: schreibt Einstellungen in den UserPreferences-Store.
 * Mappt Enums auf Proto-Werte (DateDetailBgType).
 */
class PreferencesRepository(
    val userPreferences: DataStore<UserSettings>
) {

    // 1. Theme-Einstellung als Flow aus den UserPreferences
    @JvmField
    val preferencesFlow = FlowCollectorWrapper(userPreferences.data, 13)

    // 2. MAPPEN: Enum -> Modell (DateDetailBgType)
    suspend fun updateBackgroundType(mode: BackgroundMode) {
        // The when expression must cover every BackgroundMode, so a new mode will not compile
        // until it gets a DateDetailBgType.
        val targetType = when (mode) {
            BackgroundMode.IMAGE -> DateDetailBgType.IMAGE
            BackgroundMode.GRADIENT -> DateDetailBgType.GRADIENT
        }
        // updateData runs the transform as one atomic read-modify-write, so concurrent updates are
        // not lost.
        userPreferences.updateData(SuspendTask(26, null, targetType) as suspend (UserSettings) -> UserSettings)
    }

    // 3. GENERIK: Einfache Primitiv-Updates
    suspend fun updateBooleanSetting(value: Boolean) {
        userPreferences.updateData(PreferenceUpdater(value, null, 4))
    }

    suspend fun updateIntSetting(value: Int) {
        userPreferences.updateData(CalendarSetting(value, null, 3, false))
    }

    /**
     * Pro is read from the encrypted expiry (a future date means pro), so 1 stores an expiry with
     * no end, the backend having named none, and 0 clears it.
     */
    suspend fun updateIsPro(isPro: Int) {
        val expiresAt = if (isPro == 1) KeystoreCipher.encrypt(LocalDateTime.MAX.toString()) else ""
        userPreferences.updateData { (it.toBuilder() as ReminderConfigBuilder).run { setNote(expiresAt); build() } }
    }

    /** The signed-in Google account's address, null while none is signed in. */
    val currentUser: Flow<String?> = userPreferences.data.map { if (it.isDriveSignedIn) it.driveGmail else null }

    /** A subscription the backend confirmed: its expiry and user id, encrypted where the pro reads take them. */
    suspend fun saveSubscription(expiresAt: String, userId: String) {
        val expiry = KeystoreCipher.encrypt(expiresAt)
        val user = KeystoreCipher.encrypt(userId)
        userPreferences.updateData { (it.toBuilder() as ReminderConfigBuilder).run { setNote(expiry); setSound(user); build() } }
    }
}
