package com.dallavex.calendar2020.ui.settings

import androidx.activity.ComponentActivity

/**
 * The more-settings screen that MainMenuAction kind 0 opens (in the manifest). Its preference
 * fragment (app/settings2/SettingsFragment) is not in the build yet; the activity holds what
 * ActivityInjector's case 0 reads: its component and the injected flag.
 */
class SettingsActivity : ComponentActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {
    private val activityComponent by lazy { app.di.AppComponent.of(application) }

    override fun generatedComponent(): Any = activityComponent

    var injected = false
}
