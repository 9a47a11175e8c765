// Stands in for the shrunk build's merged class qb.g_2, as far as its callers reach it: I is
// WorkManager's Data.fromByteArray (work-runtime); E is DataStore's dataStoreFile; p, l0, i0, j0 savedstate's Bundle writes; C is hilt-navigation-compose's
// createHiltViewModelFactory (see below); o is a window width class's breakpoint; w is coerceIn.
package qb

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.dataStoreFile
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.Data
import dagger.hilt.internal.GeneratedComponentManager

object g_2 {
    /** The least width (dp) of a window width class: Medium 600, Expanded 840. */
    @JvmStatic
    fun o(widthClass: Int): Float = when (widthClass) { 2 -> 840f; 1 -> 600f; else -> 0f }

    /**
     * createHiltViewModelFactory(owner): Hilt's factory over the owner's default factory. The
     * view-model keys and component come from the component of the Hilt activity in the
     * composition (app/di's activity component); outside one no class is among the keys, so every
     * view model is built by the owner's own factory.
     */
    @JvmStatic
    fun C(owner: ViewModelStoreOwner, composer: Composer): lk.g_2 {
        val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()
        val activity = runCatching { composer.consume(LocalContext) }.getOrNull()?.hiltActivity()
            ?: return lk.g_2(emptyMap(), delegate, NoViewModelComponent)
        return lk.g_2.create(activity.generatedComponent(), delegate)
    }

    private tailrec fun android.content.Context.hiltActivity(): GeneratedComponentManager<*>? = when {
        this is android.app.Activity -> this as? GeneratedComponentManager<*>
        this is android.content.ContextWrapper -> baseContext?.hiltActivity()
        else -> null
    }

    private object NoViewModelComponent : lk.g_2.ViewModelComponentBuilder {
        override fun savedStateHandle(handle: androidx.lifecycle.SavedStateHandle) = this

        override fun build(): Any = throw IllegalStateException("No Hilt view-model component: the app/di wiring is not in the build")
    }

    /** DataStore's Context.dataStoreFile(fileName): the file under the app's datastore folder. */
    @JvmStatic
    fun E(context: android.content.Context, fileName: String): java.io.File = context.dataStoreFile(fileName)

    @JvmStatic
    fun I(bytes: ByteArray): Data = Data.fromByteArray(bytes)

    @JvmStatic
    fun w(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** savedstate's savedState(): an empty Bundle. */
    @JvmStatic
    fun p(): android.os.Bundle = android.os.Bundle()

    /** SavedStateWriter's putStringList(key, values), putSavedState(key, value) and putString(key, value). */
    @JvmStatic
    fun l0(state: android.os.Bundle, key: String, values: List<String>) = state.putStringArrayList(key, ArrayList(values))

    @JvmStatic
    fun i0(key: String, state: android.os.Bundle, value: android.os.Bundle) = state.putBundle(key, value)

    @JvmStatic
    fun j0(key: String, value: String, state: android.os.Bundle) = state.putString(key, value)
}
