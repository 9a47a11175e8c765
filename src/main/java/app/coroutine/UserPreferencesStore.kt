package app.coroutine

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The settings repository's store: the preferences DataStore myanmar_calendar_user_preferences,
 * whose keys are in app.badge.SettingKeys.
 */
typealias UserPreferencesStore = DataStore<Preferences>
