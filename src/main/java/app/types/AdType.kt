// AddEventActivity's spelling of the memorable-day type.
package app.types

typealias AdType = app.model.AdType
