// Stands in for koin-androidx-compose's koinViewModel() where the rewritten files call it for the
// app's view models: the view model of the owner in scope (a NavHost entry, else the activity),
// built as hiltViewModel() builds it (app/di's view-model component).
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
inline fun <reified T : ViewModel> koinViewModel(): T = hiltViewModel<T>()
