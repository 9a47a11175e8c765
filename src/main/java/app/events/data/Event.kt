package app.events.data

import app.events.model.EventType
import java.time.LocalDateTime

/**
 * One event as EventCardContent shows it: its title, its rich-text note (HTML, empty for none),
 * its kind and when it falls.
 */
data class Event(
    val title: String,
    val note: String,
    val type: EventType,
    val dateTime: LocalDateTime,
)
