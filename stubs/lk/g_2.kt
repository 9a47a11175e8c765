// Stands in for Hilt's HiltViewModelFactory (hilt-android, not served) under the shrunk build's
// name lk.g_2: view models whose class is among the component's keys are built by the providers
// of a new view-model component (filled from the owner's arguments through a SavedStateHandle);
// every other class goes to the owner's own factory. The view-model component and the keys come
// from the app's wiring in app/di, through the two entry points below.
package lk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

class g_2(
    private val hiltViewModelKeys: Map<Class<*>, Boolean>,
    private val delegateFactory: ViewModelProvider.Factory,
    private val viewModelComponentBuilder: ViewModelComponentBuilder,
) : ViewModelProvider.Factory {
    /** Hilt's ViewModelComponentBuilder: one view-model component per view model. */
    interface ViewModelComponentBuilder {
        fun savedStateHandle(handle: androidx.lifecycle.SavedStateHandle): ViewModelComponentBuilder

        fun build(): Any
    }

    /** Implemented by the view-model component: a provider per @HiltViewModel class. */
    interface ViewModelFactoriesEntryPoint {
        fun getHiltViewModelMap(): Map<Class<*>, Provider<out ViewModel>>
    }

    /** Implemented by an activity's component: the view-model keys and the component builder. */
    interface ActivityCreatorEntryPoint {
        fun getViewModelKeys(): Map<Class<*>, Boolean>

        fun getViewModelComponentBuilder(): ViewModelComponentBuilder
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        if (hiltViewModelKeys[modelClass] != true) return delegateFactory.create(modelClass, extras)
        val component = viewModelComponentBuilder.savedStateHandle(extras.createSavedStateHandle()).build()
        val providers = (component as? ViewModelFactoriesEntryPoint
            ?: throw IllegalStateException("The view-model component ${component.javaClass.name} has no view-model map"))
            .getHiltViewModelMap()
        val provider = providers[modelClass]
            ?: throw IllegalStateException("Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found.")
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }

    companion object {
        /** The factory of a Hilt activity (or of an entry of its navigation graph) over the activity's component. */
        @JvmStatic
        fun create(activityComponent: Any, delegateFactory: ViewModelProvider.Factory): g_2 {
            val entryPoint = activityComponent as? ActivityCreatorEntryPoint
                ?: throw IllegalStateException("${activityComponent.javaClass.name} is not a Hilt activity component")
            return g_2(entryPoint.getViewModelKeys(), delegateFactory, entryPoint.getViewModelComponentBuilder())
        }
    }
}
