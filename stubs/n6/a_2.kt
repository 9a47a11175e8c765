// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the shrunk build's
// name n6.a_2: the composition local itself (a) and its current owner (a(composer)), both from
// androidx/lifecycle/viewmodel/compose/ViewModels.kt.
package n6

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    @JvmField
    val a: p1.d0_2 = LocalViewModelStoreOwner.local as p1.d0_2

    /** LocalViewModelStoreOwner.current */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = LocalViewModelStoreOwner.current(composer)
}
