// The add-event screen's and its save task's spellings of the memorable-day types and DAO.
package event

typealias AdType = app.model.AdType

typealias ActionHolder = app.model.ActionHolder

typealias Event = app.calendar2.MemorableDay

typealias EventRepositoryImpl = app.calendar2.MemorableDayDao
