// Part of the navigation stand-in: one entry of the back stack. It is a lifecycle and view model
// store owner: view models looked up with an entry as owner live as long as the entry stays on the
// back stack and are cleared when it is popped. toRoute() decodes the entry's route object.
package androidx.navigation

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import java.util.UUID
import kotlinx.serialization.KSerializer

class NavBackStackEntry internal constructor(
    val destination: NavDestination,
    arguments: Bundle?,
    val id: String = UUID.randomUUID().toString(),
) : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private val registry = LifecycleRegistry(this)
    private val store = ViewModelStore()

    var arguments: Bundle? = arguments
        internal set

    /**
     * destination, id and impl under the shrunk build's names; the impl's a() is the arguments, its
     * h the saved-state registry controller (the stand-in's entries keep no saved state, so a save
     * writes nothing).
     */
    val b: NavDestination get() = destination
    val f: String get() = id
    val h = Impl()

    inner class Impl {
        fun a(): Bundle? = arguments

        val h = SavedStateController()
    }

    class SavedStateController {
        /** performSave(outBundle) */
        fun c(outBundle: Bundle) {}
    }

    override val lifecycle: Lifecycle
        get() = registry

    override val viewModelStore: ViewModelStore
        get() {
            check(registry.currentState != Lifecycle.State.DESTROYED) { "You cannot access the NavBackStackEntry's ViewModels after the NavBackStackEntry is destroyed." }
            return store
        }

    /** Builds view models taking a SavedStateHandle (filled from the route's arguments) or nothing. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val withHandle = modelClass.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(SavedStateHandle::class.java)) }
            @Suppress("UNCHECKED_CAST")
            if (withHandle != null) return withHandle.newInstance(extras.createSavedStateHandle()) as T
            return ViewModelProvider.NewInstanceFactory().create(modelClass)
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().also { extras -> arguments?.let { extras[DEFAULT_ARGS_KEY] = it } }

    internal fun moveTo(state: Lifecycle.State) {
        if (registry.currentState == Lifecycle.State.INITIALIZED && state == Lifecycle.State.DESTROYED) {
            registry.setCurrentState(Lifecycle.State.CREATED)
        }
        registry.setCurrentState(state)
        if (state == Lifecycle.State.DESTROYED) store.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toRoute(serializer: KSerializer<T>): T = RouteArguments.decode(serializer, arguments)

    override fun toString() = "NavBackStackEntry($id) ${destination.route}"
}

/** The entry's route object, decoded with the route class's serializer. */
inline fun <reified T : Any> NavBackStackEntry.toRoute(): T {
    @Suppress("UNCHECKED_CAST")
    val serializer = (destination.serializer?.takeIf { destination.routeClass == T::class }
        ?: throw IllegalArgumentException("Destination ${destination.route} is not ${T::class}")) as KSerializer<T>
    return toRoute(serializer)
}

/** The route object whose arguments a view model of the entry got in its SavedStateHandle. */
fun <T> SavedStateHandle.toRoute(serializer: KSerializer<T>): T =
    RouteArguments.decode(serializer, Bundle().apply { for (key in keys()) putString(key, get<Any?>(key)?.toString()) })

inline fun <reified T : Any> SavedStateHandle.toRoute(): T = toRoute(kotlinx.serialization.serializer<T>())
