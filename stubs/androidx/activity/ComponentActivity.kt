// Stands in for androidx.activity's ComponentActivity over android.app.Activity: a lifecycle
// driven by the activity's callbacks, a view model store that outlives configuration changes and
// is cleared when the activity finishes, a default factory that passes the intent extras to
// SavedStateHandle-taking view models, context-available listeners, back handling and the
// activity result API over startActivityForResult / requestPermissions, the saved-state registry
// over the restored instance state.
package androidx.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.lifecycle.e1
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import java.util.concurrent.atomic.AtomicInteger

/**
 * Drives its lifecycle registry from the activity callbacks, keeps one view model store that a
 * configuration change hands on through onRetainNonConfigurationInstance, and routes each result
 * launcher by its request code to startActivityForResult or requestPermissions.
 */
open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private val registry = LifecycleRegistry(this)
    private val contextListeners = LinkedHashSet<OnContextAvailableListener>()
    private var contextAvailable: Context? = null
    private var store: ViewModelStore? = null
    private val launchers = HashMap<Int, Pair<ActivityResultContract<*, *>, ActivityResultCallback<*>>>()
    private val nextRequestCode = AtomicInteger(0x10000)

    override val lifecycle: Lifecycle
        get() = registry

    override val viewModelStore: ViewModelStore
        get() {
            checkNotNull(application) { "Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call." }
            // A configuration change hands the old store to the new instance.
            return store ?: ((lastNonConfigurationInstance as? ViewModelStore) ?: ViewModelStore()).also { store = it }
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = SavedStateFactory

    /**
     * Only the intent extras go in; the library's activity also puts its application, itself as
     * saved-state registry owner and itself as view model store owner.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().also { extras -> intent?.extras?.let { extras[DEFAULT_ARGS_KEY] = it } }

    val onBackPressedDispatcher: OnBackPressedDispatcher by lazy {
        OnBackPressedDispatcher { @Suppress("DEPRECATION") super.onBackPressed() }
    }

    init {
        // The store outlives the activity only across a configuration change.
        registry.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                contextAvailable = null
                if (!isChangingConfigurations) store?.clear()
            }
        })
    }

    fun addOnContextAvailableListener(listener: OnContextAvailableListener) {
        contextAvailable?.let { listener.onContextAvailable(it) }
        contextListeners += listener
    }

    fun removeOnContextAvailableListener(listener: OnContextAvailableListener) {
        contextListeners -= listener
    }

    private val savedStateRegistry = androidx.savedstate.SavedStateRegistry()

    fun getSavedStateRegistry(): androidx.savedstate.SavedStateRegistry = savedStateRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        savedStateRegistry.restored = savedInstanceState
        contextAvailable = this
        for (listener in contextListeners.toList()) listener.onContextAvailable(this)
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onRetainNonConfigurationInstance(): Any? = store

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    val activityResultRegistry = androidx.activity.result.ActivityResultRegistry()

    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        // Codes count up from 0x10000 kept to 16 bits, so the first launcher gets 0 and the next
        // 1; unlike the library, registering after the activity has started is not refused.
        val requestCode = nextRequestCode.getAndIncrement() and 0xffff
        launchers[requestCode] = contract to callback
        return object : ActivityResultLauncher<I>() {
            override val contract = contract

            override fun launch(input: I, options: android.app.ActivityOptions?) {
                // A known result reaches the callback at once, inside launch; the library posts it
                // to the main thread instead.
                val known = contract.getSynchronousResult(this@ComponentActivity, input)
                if (known != null) {
                    callback.onActivityResult(known)
                    return
                }
                val intent = contract.createIntent(this@ComponentActivity, input)
                if (intent.action == ActivityResultContracts.RequestPermission.ACTION_REQUEST_PERMISSIONS) {
                    requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSIONS)!!, requestCode)
                } else {
                    @Suppress("DEPRECATION")
                    startActivityForResult(intent, requestCode, options?.toBundle())
                }
            }

            override fun unregister() {
                launchers.remove(requestCode)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val (contract, callback) = launchers[requestCode] ?: return false
        (callback as ActivityResultCallback<Any?>).onActivityResult((contract as ActivityResultContract<Any?, Any?>).parseResult(resultCode, data))
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        if (!dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val data = Intent().putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSIONS, permissions)
            .putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        if (!dispatchResult(requestCode, RESULT_OK, data)) super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** Builds a view model through a constructor taking a SavedStateHandle, else one taking nothing. */
    private object SavedStateFactory : ViewModelProvider.Factory {
        /**
         * Unlike the library's SavedStateViewModelFactory, no constructor taking an Application is
         * tried.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            val withHandle = modelClass.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(SavedStateHandle::class.java)) }
            @Suppress("UNCHECKED_CAST")
            if (withHandle != null) return withHandle.newInstance(extras.createSavedStateHandle()) as T
            return ViewModelProvider.NewInstanceFactory().create(modelClass)
        }
    }

    companion object {
        /** The accessor through which a back invoker observer is added for a dispatcher; the
         * stand-in's dispatcher has no platform invoker, so there is nothing to observe. */
        @JvmStatic
        fun `_access$addObserverForBackInvoker`(activity: ComponentActivity, dispatcher: OnBackPressedDispatcher) {
        }
    }
}

/** The activity's view model of type VM, made on first use by the given or the default factory. */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = e1(
    VM::class,
    { viewModelStore },
    factoryProducer ?: { defaultViewModelProviderFactory },
    extrasProducer ?: { defaultViewModelCreationExtras },
)
