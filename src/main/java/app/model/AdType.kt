package app.model

/**
 * The kind of a memorable day, stored in memorable_day.type by its name (MemorableDayDao's
 * converters), so the names must not change.
 */
enum class AdType {
    NOTE,
    BIRTHDAY,
    ANNIVERSARY,
}
