// HomeViewModel's spelling of the memorable-day type.
package app.enums

typealias AdType = app.model.AdType
