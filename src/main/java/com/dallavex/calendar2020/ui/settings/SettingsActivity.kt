package com.dallavex.calendar2020.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.settings2.SettingsFragment

/**
 * The more-settings screen that MainMenuAction kind 0 opens (in the manifest): it hosts the
 * preference screen, app/settings2/SettingsFragment, whose component comes from this activity's.
 */
class SettingsActivity : AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {
    /** Set once ActivityInjector kind 0 has run for this activity. */
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(app.settings2.ActivityInjector(this, 0))
    }

    /** The activity component over the application's singleton one, as Hilt's generated activity base builds it. */
    private val activityComponent by lazy { AppComponent.of(application) }

    override fun generatedComponent(): Any = activityComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commit()
    }
}
