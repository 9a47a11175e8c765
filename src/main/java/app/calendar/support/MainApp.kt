package app.calendar.support

import app.model.DayNote

/**
 * The application as the notes list's save action reaches it (DispatchingFunction kind 2): a
 * database of day notes. The app keeps its notes in memorable_day, written through the add-event
 * screen, and opens no such database, so database() is null and the action writes nothing.
 */
class MainApp {
    interface NoteDatabase {
        fun dao(): NoteDao?
    }

    interface NoteDao {
        suspend fun insertNote(note: DayNote)

        suspend fun updateNote(note: DayNote)
    }

    companion object {
        fun database(): NoteDatabase? = null
    }
}
