package com.dallavex.calendar2020.ui

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.calendar.main.NotificationPermissionListener
import app.container.AppContainer

/**
 * The app's main activity (its launcher in the manifest). So far it holds what the shared code
 * reads of it: the subscription container that ActivityInjector sets and the subscription check
 * (app/dispatch/SuspendTask kind 19) reads.
 */
class MainActivity : ComponentActivity() {
    lateinit var subscriptionRepository: AppContainer

    /** The tag its logs and its extracted pieces log under. */
    val logTag: String = "MainActivity"

    /** Asks for POST_NOTIFICATIONS (ActionDispatcher kind 7); the result is only logged. */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionListener(this))
}
