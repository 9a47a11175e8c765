// The dispatch tasks' spellings of the add-event view model and its state (app/dispatch/
// SuspendTask kind 20, app/coroutines/StateMachineContinuation kind 12).
package addevent

typealias AddEventViewModel = app.addevent.ui.ComposableBuilder

typealias AddEventUiState = app.addevent.ui.AddEventState
