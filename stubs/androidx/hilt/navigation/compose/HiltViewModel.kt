// Stands in for hilt-navigation-compose's hiltViewModel(): the view model of the owner in scope,
// built by Hilt's factory for that owner (qb.g_2.C, createHiltViewModelFactory) through the
// program's one view-model lookup (androidx/lifecycle/viewmodel/compose/ViewModels.kt).
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.extrasOf
import androidx.lifecycle.viewmodel.compose.requireOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM {
    val composer = currentComposer
    val owner = requireOwner(composer)
    return viewModel(VM::class, owner, null, qb.g_2.C(owner, composer), extrasOf(owner))
}
