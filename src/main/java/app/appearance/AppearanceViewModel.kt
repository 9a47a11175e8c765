package app.appearance

import androidx.lifecycle.ViewModel
import app.container.AppContainer
import app.core2.Dispatcher2
import app.theme.ThemeManager

/**
 * The appearance settings' view model (app/di/BindingFactory case 19): the theme manager, the pro
 * state and the settings service. No screen of the tree reads it yet.
 */
class AppearanceViewModel(val themeManager: ThemeManager, val container: AppContainer, val service: Dispatcher2) : ViewModel()
