// The birthday worker's spelling of the memorable-day type.
package app.events

typealias AdType = app.model.AdType
