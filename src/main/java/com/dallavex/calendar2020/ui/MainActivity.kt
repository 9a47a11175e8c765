package com.dallavex.calendar2020.ui

import androidx.activity.ComponentActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.calendar.main.ActivityLifecycleJob
import app.home.LoadingState
import app.logo.ScreenContentLambda
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import app.account.AccountViewModel
import app.calendar.main.NotificationPermissionListener
import app.calendar.main.ViewModelAccessor
import app.home.HomeViewModel
import app.main.MainViewModel
import app.container.AppContainer
import app.di.AppComponent
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * The app's main activity (its launcher in the manifest). So far it holds what the shared code
 * reads of it: the subscription container that ActivityInjector sets and the subscription check
 * (app/dispatch/SuspendTask kind 19) reads.
 */
class MainActivity : ComponentActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {
    lateinit var subscriptionRepository: AppContainer

    /** The activity component over the application's singleton one, as Hilt's generated activity base builds it. */
    private val activityComponent by lazy { AppComponent.of(application) }

    override fun generatedComponent(): Any = activityComponent

    /** Set once ActivityInjector has injected subscriptionRepository (Hilt's generated activity base registers it). */
    var injected = false

    init {
        addOnContextAvailableListener(app.settings2.ActivityInjector(this, 2))
    }

    /** Its view models come from app/di's view-model component (lk.g_2, Hilt's factory); any other class from the default factory. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = lk.g_2.create(activityComponent, super.defaultViewModelProviderFactory)

    /** Its view model, from its store, factory and extras (ViewModelAccessor 1, 0 and 2). */
    private val mainViewModelLazy = ViewModelLazy(
        MainViewModel::class, ViewModelAccessor(this, 1) as () -> androidx.lifecycle.ViewModelStore,
        ViewModelAccessor(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        ViewModelAccessor(this, 2) as () -> androidx.lifecycle.viewmodel.CreationExtras,
    )
    val mainViewModel: MainViewModel by mainViewModelLazy

    /** The home screen's view model (ViewModelAccessor 7, 6 and 8). */
    val homeViewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class, ViewModelAccessor(this, 7) as () -> androidx.lifecycle.ViewModelStore,
        ViewModelAccessor(this, 6) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        ViewModelAccessor(this, 8) as () -> androidx.lifecycle.viewmodel.CreationExtras,
    )

    /** Stores a Google sign-in (androidx/lifecycle/o0_2 kind 8; ViewModelAccessor 4, 3 and 5). */
    val loginViewModel: AccountViewModel by ViewModelLazy(
        AccountViewModel::class, ViewModelAccessor(this, 4) as () -> androidx.lifecycle.ViewModelStore,
        ViewModelAccessor(this, 3) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        ViewModelAccessor(this, 5) as () -> androidx.lifecycle.viewmodel.CreationExtras,
    )

    /** The tag its logs and its extracted pieces log under. */
    val logTag: String = "MainActivity"

    /** Asks the store for an update (MainMenuAction, UpdateResultHandler); set in onCreate. */
    lateinit var appUpdateManager: AppUpdateManager

    /** Starts the store's update flow; the result is only logged. */
    val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        timber.log.Timber.tag(logTag).d("update flow: ${it.resultCode}")
    }

    /**
     * The store's update manager, the signed-in name collected while the activity is started
     * (ActivityLifecycleJob 1), and the root: the theme, drawer and navigation graph of
     * app/logo/ScreenContentLambda kind 5 over the home state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val userName = mutableStateOf<Any?>("") as p1.i1_2<*>
        val homeState = mutableStateOf<Any?>(LoadingState)
        lifecycleScope.launch(block = ActivityLifecycleJob(this, userName as app.core2.i1_2<Any?>, 1) as suspend CoroutineScope.() -> Unit)
        // The root's night mode and pro theme follow the home state.
        lifecycleScope.launch { homeViewModel.sharedState.collect { homeState.value = it } }
        setContent { ScreenContentLambda(this, userName, homeState as p1.i1_2<*>, mainViewModelLazy).invoke(currentComposer, 0) }
    }

    /** Asks for POST_NOTIFICATIONS (ActionDispatcher kind 7); the result is only logged. */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionListener(this))

    companion object {
        /** Static ints that the lowered content (ComposeContentLambda kind 3, ComposeLambda2 and ToggleStateAction kind 28) reads and drops. */
        @JvmField
        val flags = 0

        const val DEFAULT_VALUE = 0

        /** The store page of the app under the given address (market: or https:). */
        @JvmStatic
        fun storeIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("$url?id=com.dallavex.calendar2020"))
    }
}
