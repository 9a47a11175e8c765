// Stands in for lifecycle-viewmodel-compose: LocalViewModelStoreOwner (the owner provided by a
// NavHost entry, else the activity the composition runs in) and the one lookup that viewModel,
// koinViewModel, hiltViewModel and the lowered m8.t_2.M share: the owner's store keeps one view
// model per class and key, built by the factory passed or else the owner's default factory.
package androidx.lifecycle.viewmodel.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object LocalViewModelStoreOwner {
    /** The provided owner; null where none is provided (then the activity is asked). */
    internal val local: ProvidableCompositionLocal<ViewModelStoreOwner?> = OwnerLocal()

    /** A dynamic local (compositionLocalOf), under its lowered name p1.d0_2 too. */
    private class OwnerLocal : ProvidableCompositionLocal<ViewModelStoreOwner?>({ null }), p1.d0_2

    val current: ViewModelStoreOwner?
        @Composable get() = current(currentComposer)

    fun current(composer: Composer): ViewModelStoreOwner? =
        composer.consume(local) ?: runCatching { composer.consume(LocalContext) }.getOrNull()?.ownerActivity()

    infix fun provides(viewModelStoreOwner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> = local provides viewModelStoreOwner

    private tailrec fun Context.ownerActivity(): ViewModelStoreOwner? = when (this) {
        is ViewModelStoreOwner -> this
        is ContextWrapper -> baseContext?.ownerActivity()
        else -> null
    }
}

/** The view model of the class (and key) in the owner's store, created on first use. */
fun <VM : ViewModel> viewModel(
    modelClass: KClass<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    val provider = ViewModelProvider.create(
        viewModelStoreOwner.viewModelStore,
        factory ?: (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory(),
        extras,
    )
    return if (key != null) provider[key, modelClass.java] else provider[modelClass.java]
}

/** The owner in scope, or the error of a composition that has none. */
@PublishedApi
internal fun requireOwner(composer: Composer): ViewModelStoreOwner =
    LocalViewModelStoreOwner.current(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

@PublishedApi
internal fun extrasOf(owner: ViewModelStoreOwner): CreationExtras =
    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty

/** viewModel<VM>(): the view model of the owner in scope, built by the owner's factory. */
@Composable
inline fun <reified VM : ViewModel> viewModel(): VM {
    val owner = requireOwner(currentComposer)
    return viewModel(VM::class, owner, null, null, extrasOf(owner))
}
