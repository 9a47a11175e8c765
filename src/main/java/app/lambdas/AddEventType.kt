// app/settings/SuspendTask kind 12's spelling of the memorable day's type (the body of
// ComposableBuilder.applyAndSaveNote).
package app.lambdas

typealias AddEventType = app.model.AdType
