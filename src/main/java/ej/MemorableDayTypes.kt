// The entity files' spellings of the memorable-day, repeat and notification types.
package ej

typealias AdType = app.model.AdType

typealias ActionHolder = app.model.ActionHolder

typealias NotificationType = app.model.NotificationType
