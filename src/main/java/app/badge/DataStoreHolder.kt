package app.badge

import androidx.datastore.preferences.core.edit
import app.coroutine.UserPreferencesStore
import app.model.ColorRole

class DataStoreHolder(@JvmField val dataStore: UserPreferencesStore) {

    /** Stores the home card's colour scheme as date_detail_view_type (PRIMARY 0, SECONDARY 1). */
    suspend fun setColorRole(role: ColorRole) {
        dataStore.edit { it[SettingKeys.dateDetailViewTypeKey] = role.ordinal }
    }
}
