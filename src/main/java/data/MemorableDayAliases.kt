// The update task's spellings of the memorable day and its DAO (app/coroutines/
// StateMachineContinuation kind 12).
package data

typealias Event = app.calendar2.MemorableDay

typealias EventDao_Impl = app.calendar2.MemorableDayDao
