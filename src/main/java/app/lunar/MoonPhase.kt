package app.lunar

/**
 * The phase of a Myanmar lunar day. The order is the calendar engine's moon-phase number (0 waxing,
 * 1 full moon, 2 waning, 3 new moon), which the month widget compares with [ordinal].
 */
enum class MoonPhase(val symbol: String) {
    WAXING("◐"),
    FULL_MOON("○"),
    WANING("◑"),
    NEW_MOON("●")
}
