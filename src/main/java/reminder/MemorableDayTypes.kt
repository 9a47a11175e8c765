// DbQueryFunction's spellings of the memorable-day and repeat types.
package reminder

typealias AdType = app.model.AdType

typealias ActionHolder = app.model.ActionHolder
