package home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The home screen's view model as the lowered initializer builds it (DbQueryFunction kind 11):
 * it takes only its saved state, unlike app.home.HomeViewModel.
 */
class HomeViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel()
