package app.model

/**
 * Whose public holiday a PublicHoliday is: Myanmar's own, or Thailand's, which screens show only
 * when the Thai holidays are switched on.
 */
enum class CountryCode {
    MYANMAR,
    THAILAND,
}
