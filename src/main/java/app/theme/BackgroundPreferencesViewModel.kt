package app.theme

import androidx.lifecycle.ViewModel
import app.core2.Dispatcher2

/**
 * The view model of app/di/BindingFactory case 16, over the settings repository's service
 * (Dispatcher2 over DataStoreHolder). No screen of the tree reads it yet.
 */
class BackgroundPreferencesViewModel(val preferences: Dispatcher2) : ViewModel()
