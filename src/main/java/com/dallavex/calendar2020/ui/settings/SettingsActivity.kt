package com.dallavex.calendar2020.ui.settings

import androidx.activity.ComponentActivity

/**
 * The more-settings screen that MainMenuAction kind 0 opens (in the manifest). Its preference
 * fragment (app/settings2/SettingsFragment with ActivityInjector's SettingsActivityInjector) is
 * not in the build yet, so the activity holds nothing more.
 */
class SettingsActivity : ComponentActivity()
