// Stands in for androidx.lifecycle:lifecycle-viewmodel's ViewModel, ViewModelStore, their owners,
// ViewModelProvider with its Factory and viewModelScope: a store keeps one view model per key
// until the store is cleared, and clearing closes the view model's resources and calls onCleared.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ViewModel {
    private val keyedCloseables = LinkedHashMap<String, AutoCloseable>()
    private val closeables = LinkedHashSet<AutoCloseable>()

    @Volatile
    private var cleared = false

    constructor()

    constructor(vararg closeables: AutoCloseable) {
        this.closeables += closeables
    }

    protected open fun onCleared() {}

    fun addCloseable(closeable: AutoCloseable) {
        // A cleared view model closes what it is given at once, so nothing is left open.
        if (cleared) closeable.close() else synchronized(closeables) { closeables += closeable }
    }

    fun addCloseable(key: String, closeable: AutoCloseable) {
        if (cleared) {
            closeable.close()
            return
        }
        synchronized(keyedCloseables) { keyedCloseables.put(key, closeable) }?.close()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : AutoCloseable> getCloseable(key: String): T? = synchronized(keyedCloseables) { keyedCloseables[key] as T? }

    internal fun clear() {
        cleared = true
        synchronized(keyedCloseables) { keyedCloseables.values.toList() }.forEach { it.close() }
        synchronized(closeables) { closeables.toList() }.forEach { it.close() }
        synchronized(closeables) { closeables.clear() }
        onCleared()
    }
}

private const val SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

/** Cancelled when the view model is cleared; runs on the main thread. */
val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        getCloseable<o6.a_2>(SCOPE_KEY) ?: o6.a_2(SupervisorJob() + Dispatchers.Main.immediate).also { addCloseable(SCOPE_KEY, it) }
    }

open class ViewModelStore {
    private val map = LinkedHashMap<String, ViewModel>()

    fun put(key: String, viewModel: ViewModel) {
        map.put(key, viewModel)?.clear()
    }

    operator fun get(key: String): ViewModel? = map[key]

    fun keys(): Set<String> = HashSet(map.keys)

    fun clear() {
        for (vm in map.values) vm.clear()
        map.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory
    val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}

open class ViewModelProvider(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val defaultCreationExtras: CreationExtras = CreationExtras.Empty,
) {
    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(owner.viewModelStore, factory, defaultExtras(owner))

    constructor(owner: ViewModelStoreOwner) : this(
        owner.viewModelStore,
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: NewInstanceFactory(),
        defaultExtras(owner),
    )

    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")

        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

        fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = create(modelClass.java, extras)
    }

    /** Builds a view model through its no-argument constructor. */
    open class NewInstanceFactory : Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    operator fun <T : ViewModel> get(modelClass: Class<T>): T = get(defaultKey(modelClass), modelClass)

    operator fun <T : ViewModel> get(modelClass: KClass<T>): T = get(modelClass.java)

    fun <T : ViewModel> get(key: String, modelClass: KClass<T>): T = get(key, modelClass.java)

    @Suppress("UNCHECKED_CAST")
    operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val existing = store[key]
        // A found view model is returned as is; the library also calls onRequery on the factory
        // when it is an OnRequeryFactory, which this stub has no type for.
        if (modelClass.isInstance(existing)) return existing as T
        val extras = MutableCreationExtras(defaultCreationExtras)
        extras[VIEW_MODEL_KEY] = key
        val viewModel = factory.create(modelClass, extras)
        store.put(key, viewModel)
        return viewModel
    }

    companion object {
        @JvmField
        val VIEW_MODEL_KEY: CreationExtras.Key<String> = object : CreationExtras.Key<String> {}

        private fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

        internal fun defaultKey(modelClass: Class<*>): String =
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (modelClass.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels"))

        /** The provider the lookups use: the owner's store with the given factory and extras. */
        fun create(store: ViewModelStore, factory: Factory, extras: CreationExtras = CreationExtras.Empty) =
            ViewModelProvider(store, factory, extras)
    }
}

/** A view model found on first use in the store the producers give, with their factory. */
open class e1<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val extrasProducer: () -> CreationExtras = { CreationExtras.Empty },
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer(), factoryProducer(), extrasProducer())
            .get(viewModelClass.java).also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}

typealias ViewModelLazy<VM> = e1<VM>
