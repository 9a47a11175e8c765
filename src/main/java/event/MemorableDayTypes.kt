// The add-event screen's spellings of the memorable-day and repeat types.
package event

typealias AdType = app.model.AdType

typealias ActionHolder = app.model.ActionHolder
