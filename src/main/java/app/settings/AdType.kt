// The event-type menu's spelling of the memorable-day type.
package app.settings

typealias AdType = app.model.AdType
