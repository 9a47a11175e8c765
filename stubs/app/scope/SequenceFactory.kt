// Invented readable spelling of Koin's currentKoinScope() as the lowered view-model lookups call
// it (scopeFor). The program's one view-model lookup (androidx/lifecycle/viewmodel/compose/
// ViewModels.kt) builds through the owner's factory and needs no Koin scope: the scope is the
// owner itself.
package app.scope

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object SequenceFactory {
    @JvmStatic
    fun scopeFor(owner: ViewModelStoreOwner, composer: Composer): Any = owner
}
