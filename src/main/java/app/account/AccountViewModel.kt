package app.account

import androidx.lifecycle.ViewModel
import app.badge.PreferencesRepository

/**
 * The account's view model (MainActivity.loginViewModel): a Google sign-in is stored through its
 * settings repository (androidx/lifecycle/o0_2 kind 8).
 */
class AccountViewModel(val repository: PreferencesRepository) : ViewModel()
