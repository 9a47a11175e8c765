package app.events.model

/**
 * The kind of an event card: its icon (EventTypeIcon) and whether it shows a years line
 * (EventCardContent).
 */
enum class EventType {
    BIRTHDAY,
    ANNIVERSARY,
    EVENT,
}
