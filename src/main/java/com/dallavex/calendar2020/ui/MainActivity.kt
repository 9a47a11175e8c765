package com.dallavex.calendar2020.ui

import androidx.activity.ComponentActivity
import app.account.AccountViewModel
import app.container.AppContainer

/**
 * The app's main activity (its launcher in the manifest). So far it holds what the shared code
 * reads of it: the subscription container that ActivityInjector sets and the subscription check
 * (app/dispatch/SuspendTask kind 19) reads.
 */
class MainActivity : ComponentActivity() {
    lateinit var subscriptionRepository: AppContainer

    /** Stores a Google sign-in (androidx/lifecycle/o0_2 kind 8). */
    lateinit var loginViewModel: AccountViewModel
}
