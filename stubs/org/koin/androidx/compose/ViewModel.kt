// Stands in for koin-androidx-compose's koinViewModel(): the view model of the owner in scope (a
// NavHost entry, else the activity), through the program's one view-model lookup
// (androidx/lifecycle/viewmodel/compose/ViewModels.kt) with the owner's factory.
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified T : ViewModel> koinViewModel(): T = viewModel<T>()
