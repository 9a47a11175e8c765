package app.model

import java.time.LocalDate

/**
 * Notes grouped under a single date.
 * @property inputDateKey Date the notes belong to
 * @property dayNoteList List of notes created for that date
 */
data class DayNoteItems(
    val inputDateKey: LocalDate,
    val dayNoteList: List<DayNote>
)
