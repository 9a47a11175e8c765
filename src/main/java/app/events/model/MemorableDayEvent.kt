package app.events.model

/** A birthday or anniversary as the memorable-days screen hands it to its delete action. */
typealias MemorableDayEvent = app.model.DayNote
