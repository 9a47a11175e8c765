// The shrunk build's names for the lifecycle classes written beside this file: each points at the
// readable class (Java callers need a class, so d1 is a subclass).
package androidx.lifecycle

/** ViewModel under its obfuscated name, for the Java view models that extend it. */
abstract class d1 : ViewModel()

typealias j_2 = HasDefaultViewModelProviderFactory
typealias l1_2 = ViewModelStoreOwner
typealias v_2 = LifecycleOwner
typealias h0_2<T> = LiveData<T>

/** The shrunk build's merged lifecycle statics. */
object x0_2 {
    /** viewModelScope */
    @JvmStatic
    fun h(viewModel: ViewModel): o6.a_2 = viewModel.viewModelScope as o6.a_2

    /** lifecycleScope */
    @JvmStatic
    fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** savedStateHandlesVM: the owner's one holder of the saved state handles, kept in its store. */
    @JvmStatic
    fun g(owner: ViewModelStoreOwner): SavedStateHandlesVM =
        ViewModelProvider(owner.viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)

    /** repeatOnLifecycle(STARTED), the state its callers use folded in by the shrinker. */
    @JvmStatic
    suspend fun i(lifecycle: Lifecycle, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
