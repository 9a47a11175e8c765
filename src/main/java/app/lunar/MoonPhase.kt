package app.lunar

/**
 * The moon phase of a Myanmar day, in the calendar library's order (its moonPhase index is the
 * ordinal); the widget shows [symbol] in place of the day number at full and new moon.
 */
enum class MoonPhase(val symbol: String) {
    WAXING("\u25D1"),
    FULL_MOON("\u25CB"),
    WANING("\u25D0"),
    NEW_MOON("\u25CF"),
}
