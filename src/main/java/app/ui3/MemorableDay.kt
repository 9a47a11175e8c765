package app.ui3

/** A note as the notes screen hands it to its open action. */
typealias MemorableDay = app.model.DayNote
