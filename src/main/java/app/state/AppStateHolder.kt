package app.state

import app.badge.DataStoreHolder

/**
 * The app's settings store as the home view model receives it (its first argument; the view-model
 * factory builds it around the settings DataStoreHolder under the name SyncInteractor).
 */
class AppStateHolder(val preferences: DataStoreHolder)
