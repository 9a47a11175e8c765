package app.model

import ej.ActionHolder
import ej.AdType
import java.time.LocalDateTime

/**
 * A note on a specific day, shown as a marker on the calendar.
 *
 * @property inputDate Date of the note
 * @property type Type of note
 * @property repeatType How often the marker repeats
 * @property title Title of the note
 */
data class DayMarker(
    val inputDate: LocalDateTime,
    val type: AdType,
    val repeatType: ActionHolder,
    val title: String
)
