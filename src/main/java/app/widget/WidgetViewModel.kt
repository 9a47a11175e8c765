package app.widget

import androidx.lifecycle.ViewModel
import app.container.AppContainer
import app.core2.Dispatcher2

/**
 * The widget preview screen's view model (app/di/BindingFactory case 1). The screen pins widgets
 * through app/logo/CalendarActionRunner and keeps no state of its own here.
 */
class WidgetViewModel(dispatcher: Dispatcher2, container: AppContainer) : ViewModel()
