package app.model

/** What a holiday chip under the day detail marks: a public holiday (red dot) or a commemoration day. */
enum class HolidayTag {
    HOLIDAY,
    COMMEMORATION_DAY,
}
