// Stands in for koin-androidx-compose's koinViewModel() where the rewritten files call it for the
// app's view models: the view model of the owner in scope (a NavHost entry, else the activity),
// built by the app's Koin module (app/di/KoinModule) or else as hiltViewModel() builds it (app/di's
// view-model component).
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.extrasOf
import androidx.lifecycle.viewmodel.compose.requireOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified T : ViewModel> koinViewModel(): T {
    val composer = currentComposer
    val owner = requireOwner(composer)
    return viewModel(T::class, owner, null, koinFactory(owner, composer), extrasOf(owner))
}

fun koinFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory {
    val context = composer.consume(LocalContext)
    val hilt = qb.g_2.C(owner, composer)
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>, extras: CreationExtras): V =
            app.di.KoinModule.viewModel(modelClass, context) as V? ?: hilt.create(modelClass, extras)
    }
}
