package app.badge

import app.coroutine.UserPreferencesStore

class DataStoreHolder(@JvmField val dataStore: UserPreferencesStore)
