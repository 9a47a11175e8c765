package com.dallavex.calendar2020.ui

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import app.account.AccountViewModel
import app.calendar.main.NotificationPermissionListener
import app.calendar.main.ViewModelAccessor
import app.main.MainViewModel
import app.container.AppContainer

/**
 * The app's main activity (its launcher in the manifest). So far it holds what the shared code
 * reads of it: the subscription container that ActivityInjector sets and the subscription check
 * (app/dispatch/SuspendTask kind 19) reads.
 */
class MainActivity : ComponentActivity() {
    lateinit var subscriptionRepository: AppContainer

    /** Its view model, from its store, factory and extras (ViewModelAccessor 1, 0 and 2). */
    val mainViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class, ViewModelAccessor(this, 1) as () -> androidx.lifecycle.ViewModelStore,
        ViewModelAccessor(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        ViewModelAccessor(this, 2) as () -> androidx.lifecycle.viewmodel.CreationExtras,
    )

    /** Stores a Google sign-in (androidx/lifecycle/o0_2 kind 8). */
    lateinit var loginViewModel: AccountViewModel

    /** The tag its logs and its extracted pieces log under. */
    val logTag: String = "MainActivity"

    /** Asks for POST_NOTIFICATIONS (ActionDispatcher kind 7); the result is only logged. */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionListener(this))

    companion object {
        /** Static ints that the lowered content (ComposeContentLambda kind 3, ComposeLambda2 and ToggleStateAction kind 28) reads and drops. */
        @JvmField
        val flags = 0

        const val DEFAULT_VALUE = 0
    }
}
